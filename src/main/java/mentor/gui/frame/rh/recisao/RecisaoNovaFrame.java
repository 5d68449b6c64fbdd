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
import com.touchcomp.basementor.model.vo.Evento;
import com.touchcomp.basementor.model.vo.ItemMovimentoRescisao;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Collection;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import mentor.gui.controller.MenuDispatcher;
import mentor.gui.frame.rh.evento.EventoFrame;
import mentor.gui.frame.rh.recisao.model.EventosFixosAvisoColumnModel;
import mentor.gui.frame.rh.recisao.model.EventosFixosAvisoTableModel;
import mentor.gui.model.LinkClass;
import mentor.service.StaticObjects;
import mentorcore.service.CoreRequestContext;
import mentorcore.service.CoreService;
import mentorcore.service.CoreServiceFactory;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.table.DefaultTableModel;
import mentor.gui.controller.FixedLengthDocument;
import com.touchcomp.basementor.model.vo.BaseInssEscalonada;
import com.touchcomp.basementor.model.vo.CadastroRecisao;
import com.touchcomp.basementor.model.vo.CentroCusto;
import com.touchcomp.basementor.model.vo.EmissaoAvisoTrabalhado;
import com.touchcomp.basementor.model.vo.EsocIndicativoPensao;
import com.touchcomp.basementor.model.vo.IntegracaoRecisaoContIntermitente;
import com.touchcomp.basementor.model.vo.Rubricas2299;
import mentor.dao.DAOFactory;
import mentorcore.dao.CoreBaseDAO;
import com.touchcomp.basementor.model.vo.EventoColaborador;
import com.touchcomp.basementor.model.vo.TipoCalculoEvento;
import com.touchcomp.basementorservice.components.eventocolaborador.CompEventoColaboradorBase;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import mentor.gui.frame.framework.finder.FinderFrame;
import mentor.service.ServiceFactory;
import mentor.utilities.movimentofolha.CalculoEventoUtilities;
import mentorcore.service.impl.rh.calculofolha.CalculoFolhaPagamentoUtilities;
import com.touchcomp.basementor.constants.enums.evento.EnumConstTipoCalculoEvento;
import com.touchcomp.basementor.model.vo.MovPtoColaborador;
import contatocore.util.ContatoFormatUtil;
import mentor.service.impl.recisao.ServiceRecisao;
import mentor.utilities.geracaoarquivosrh.RhUtilities;
import mentorcore.tools.DateUtil;
import com.touchcomp.basementortools.tools.methods.ToolMethods;
import contato.util.contatofilechooser.ContatoFileChooserUtilities;
import java.io.File;
import java.io.IOException;
import mentor.gui.frame.framework.main.MainFrame;
import mentor.gui.frame.framework.relatorios.RelatoriosBaseFrame;
import mentor.gui.frame.framework.wait.ExecuteWithWait;
import mentor.gui.frame.framework.wait.ThreadExecuteWithWait;
import mentor.gui.frame.rh.geracaoarquivos.ArquivoSeguroDesempregoFrame;
import mentor.gui.frame.rh.recisao.homolognet.GeracaoArquivoHomolognetFrame;
import mentor.gui.frame.rh.recisao.relatorios.RelatorioIndividualAvisoPrevio;
import mentor.gui.frame.rh.recisao.relatorios.RelatorioIndividualDemonstracaoCalculoMediaSalarial;
import mentor.gui.frame.rh.recisao.relatorios.RelatorioIndividualPedidoDemissaoComAviso;
import mentor.gui.frame.rh.recisao.relatorios.RelatorioIndividualPedidoDemissaoSemAviso;
import mentor.gui.frame.rh.recisao.relatorios.RelatorioIndividualRescisao;
import mentor.gui.model.OptionMenu;
import mentor.utilities.colaborador.ColaboradorUtilities;
import mentor.utilities.geracaoarquivosrh.SeguroDesempregoUtilities;
import mentor.utilities.recisao.RecisaoUtilities;
import mentor.validation.text.TextValidation;
import mentorcore.utilities.CoreUtilityFactory;
import java.awt.Component;
import javax.swing.table.TableCellRenderer;
import mentor.service.impl.RelatorioService;
import com.touchcomp.basementor.model.interfaces.InterfaceVOEsocial;
import com.touchcomp.basementor.model.vo.ApuracaoQuantidadeBancoHoras;
import java.util.Calendar;
import mentor.gui.controller.ManageComponents;
import mentor.gui.frame.rh.eventosesocial.PreEventosEsocialDialog;
import mentor.service.Service;
import mentor.utilities.geracaoarquivosrh.GrrfUtilitiies;
import mentorcore.finder.BaseCriteria;
import com.touchcomp.basementor.constants.ConstantsESocial;
import com.touchcomp.basementor.model.vo.ConvocacaoContratoIntermitente;
import com.touchcomp.basementor.model.vo.EmpresaRh;
import com.touchcomp.basementortools.tools.date.ToolDate;
import mentor.gui.frame.rh.eventosesocial.EventosRetificacaoEsocialPanel;
import mentor.gui.frame.rh.recisao.model.ConvContIntermitenteRecisaoColumnModel;
import mentor.gui.frame.rh.recisao.model.ConvContIntermitenteRecisaoTableModel;
import mentor.gui.frame.rh.recisao.model.Rubricas2299ColumnModel;
import mentor.gui.frame.rh.recisao.model.Rubricas2299TableModel;
import mentor.gui.frame.rh.tabelainss.model.BaseEscaladaInssColumnModel;
import mentor.gui.frame.rh.tabelainss.model.BaseEscalonadaTableModel;
import mentorcore.service.impl.esocial.colaborador.desligamento.UtilityCalculoRubricas2299;
import com.touchcomp.basementor.constants.enums.esocial.EnumConstESocialStatus;
import com.touchcomp.basementor.constants.enums.esocial.EnumConstEventoProducao;
import com.touchcomp.basementor.model.vo.ExportacaoArquivoConveniosFolha;
import com.touchcomp.basementor.model.vo.FeriasColaborador;
import com.touchcomp.basementorexceptions.exceptions.ExceptionBase;
import com.touchcomp.basementorservice.service.impl.exportacaoarquivoconveniosfolha.ServiceExportacaoArquivoConveniosFolhaImpl;
import com.touchcomp.basementorservice.service.impl.recisao.SCompImportacaoArquivoCriacaoItemMovimentoRescisao;
import mentor.utilities.colaborador.exceptions.ColaboradorNotFoundException;

/**
 * Swing panel for a termination record (Recisao): copies the form fields into a new Recisao,
 * deletes rows from the fixed-event and average tables, and recomputes termination dates when
 * focus leaves the dismissal date field.
 */
public class RecisaoNovaFrame extends BasePanel implements FocusListener, ActionListener, OptionMenuClass, EntityChangedListener {

    private final TLogger logger = TLogger.get(RecisaoNovaFrame.class);

    /**
     * Set from the loaded record each time currentObjectToScreen runs.
     */
    private Timestamp dataAtualizacao;

    private Colaborador colaborador;

    List<EsocPreEvento> preEventosEsocial;

    /**
     * This is reset to 0.0 on every new record.
     */
    Double liquidoAnterior;

    // Variables declaration - do not modify                     
    private contato.swing.ContatoButton btnAddEventoFixo;

    private contato.swing.ContatoButton btnAddMediaFeriasVencidas;

    private contato.swing.ContatoButton btnAddMediaRescisao;

    private ContatoButton btnColaborador;

    private ContatoButton btnImprimirFeriasVencidas;

    private ContatoButton btnImprimirMedias13;

    private ContatoButton btnImprimirMediasAviso;

    private ContatoButton btnImprimirMediasFerias;

    private contato.swing.ContatoButton btnMostrarDados;

    private contato.swing.ContatoButton btnRemoverFixo;

    private contato.swing.ContatoButton btnRemoverMediaDec;

    private contato.swing.ContatoButton btnRemoverMediaFeriasVencidas;

    private contato.swing.ContatoCheckBox chcAlterarImpostoManual;

    private contato.swing.ContatoCheckBox chcInformarDiasDSR;

    private contato.swing.ContatoCheckBox chcRecisaoAcordo;

    private contato.swing.ContatoCheckBox chcRecisaoComplementar;

    private contato.swing.ContatoCheckBox chcRescisaoComplementarPorDissidio;

    private contato.swing.ContatoCheckBox chkAvosManual;

    private contato.swing.ContatoCheckBox chkJornadaCumpridaIntegral;

    private contato.swing.ContatoCheckBox chkSabadoCompensado;

    private contato.swing.ContatoComboBox cmbIndicativoPensao;

    private contato.swing.ContatoComboBox cmbReposicaoVaga;

    private contato.swing.ContatoComboBox cmbTipoDeContrato;

    private contato.swing.ContatoComboBox cmbTipoRecisao;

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

    private contato.swing.ContatoButtonGroup grupoTipoAviso;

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

    private mentor.gui.components.swing.entityfinder.SearchEntityFrame pnlAvisoTrabalhado;

    private mentor.gui.components.swing.entityfinder.especificos.centrocusto.CentroCustoSearchFrame pnlCentroDeCusto;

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

    private contato.swing.ContatoRadioButton rdbAvisoIndenizado;

    private contato.swing.ContatoRadioButton rdbSemAviso;

    private contato.swing.ContatoRadioButton rdbTrabalhado;

    private ContatoTabbedPane tabbed;

    private contato.swing.ContatoTable tblBaseInss;

    private contato.swing.ContatoTable tblConvocacaoIntermitente;

    private contato.swing.ContatoTable tblEventosFixos;

    private contato.swing.ContatoTable tblMediaFeriasVencidas;

    private contato.swing.ContatoTable tblMediaRecisao;

    private contato.swing.ContatoTable tblRubricas;

    private contato.swing.ContatoDoubleTextField txtAliqInssFerias;

    private contato.swing.ContatoDoubleTextField txtAliqInssSalario;

    private contato.swing.ContatoDoubleTextField txtAliqIrrfFerias;

    private contato.swing.ContatoDoubleTextField txtAliquotaGrrfIndenizado;

    private contato.swing.ContatoDoubleTextField txtAliquotaGrrfSalario;

    private contato.swing.ContatoDoubleTextField txtAliquotaInssRecisao;

    private contato.swing.ContatoDoubleTextField txtAliquotaInssRecisao13;

    private contato.swing.ContatoDoubleTextField txtAliquotaIrrfRecisao;

    private contato.swing.ContatoDoubleTextField txtAliquotaIrrfRecisao13;

    private contato.swing.ContatoDoubleTextField txtAvosDecIndenizados;

    private contato.swing.ContatoDoubleTextField txtAvosDecMaternidade;

    private contato.swing.ContatoDoubleTextField txtAvosFeriasIndenizadas;

    private contato.swing.ContatoDoubleTextField txtBcGrrfIndenizado;

    private contato.swing.ContatoDoubleTextField txtBcGrrfSalario;

    private contato.swing.ContatoDoubleTextField txtBcInssFerias;

    private contato.swing.ContatoDoubleTextField txtBcInssRecisao;

    private contato.swing.ContatoDoubleTextField txtBcInssRecisao13;

    private contato.swing.ContatoDoubleTextField txtBcInssSalario;

    private contato.swing.ContatoDoubleTextField txtBcIrrfAnterior;

    private contato.swing.ContatoDoubleTextField txtBcIrrfFerias;

    private contato.swing.ContatoDoubleTextField txtBcIrrfRecisao;

    private contato.swing.ContatoDoubleTextField txtBcIrrfRecisao13;

    private ContatoLongTextField txtCodigoEvento;

    private ContatoTextField txtColaborador;

    private ContatoDateTextField txtDataAdmissao;

    private contato.swing.ContatoDateTextField txtDataAfastamento;

    private contato.swing.ContatoDateTextField txtDataCadastro;

    private contato.swing.ContatoDateTextField txtDataDemissao;

    private contato.swing.ContatoDateTextField txtDataFinalAviso;

    private contato.swing.ContatoDateTextField txtDataInicioAviso;

    private contato.swing.ContatoDateTextField txtDataPagamento;

    private contato.swing.ContatoDateTextField txtDataUltimaFerias;

    private contato.swing.ContatoDateTextField txtDataVencimentoGRRF;

    private contato.swing.ContatoDateTextField txtDecIndenizados;

    private contato.swing.ContatoDoubleTextField txtDescontos;

    private contato.swing.ContatoDoubleTextField txtDiasAviso;

    private contato.swing.ContatoDoubleTextField txtDiasContratoIntermitente;

    private contato.swing.ContatoDoubleTextField txtDiasFeriasProporcionais;

    private contato.swing.ContatoDoubleTextField txtDiasFeriasVencidas;

    private contato.swing.ContatoDoubleTextField txtDiasUteisDSR;

    private contato.swing.ContatoTextField txtEmpresa;

    private contato.swing.ContatoDoubleTextField txtFaltas;

    private contato.swing.ContatoDoubleTextField txtFaltasFeriasVencidas;

    private contato.swing.ContatoDoubleTextField txtFaltasHoras;

    private contato.swing.ContatoDateTextField txtFeriasIndenizados;

    private contato.swing.ContatoDateTextField txtFeriasVencidasFinal;

    private contato.swing.ContatoDateTextField txtFeriasVencidasInicial;

    private contato.swing.ContatoDoubleTextField txtFolgasFeriadosDSR;

    private contato.swing.ContatoLongTextField txtIdentificador;

    private contato.swing.ContatoDoubleTextField txtLimiteEConsignado;

    private contato.swing.ContatoDoubleTextField txtMaiorSalario;

    private contato.swing.ContatoDoubleTextField txtMedia13;

    private contato.swing.ContatoDoubleTextField txtMediaAviso;

    private contato.swing.ContatoDoubleTextField txtMediaFerias;

    private contato.swing.ContatoDoubleTextField txtMediaFeriasVencidas;

    private contato.swing.ContatoDoubleTextField txtMulta10;

    private contato.swing.ContatoDoubleTextField txtMulta20;

    private contato.swing.ContatoDoubleTextField txtMulta40;

    private contato.swing.ContatoDoubleTextField txtNrAtestados;

    private contato.swing.ContatoDoubleTextField txtNrAvosDec;

    private contato.swing.ContatoDoubleTextField txtNrAvosFerias;

    private ContatoShortTextField txtNrDepIrrf;

    private ContatoDoubleTextField txtNrDescontoDSR;

    private contato.swing.ContatoDoubleTextField txtNrDiasTrabalhados;

    private contato.swing.ContatoDoubleTextField txtNrFaltasDescontoFerias;

    private contato.swing.ContatoDoubleTextField txtNrFeriados;

    private contato.swing.ContatoDoubleTextField txtNrFolgas;

    private ContatoDoubleTextField txtNrQuota;

    private contato.swing.ContatoTextField txtNumReg;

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

    /**
     * Builds the whole form. Components are created first, then configured and added in order.
     * Labels added with default constraints keep gridx and gridy as RELATIVE, so their cell
     * depends on the order of the add calls. Reordering those calls moves the labels. Anchor 23 is
     * FIRST_LINE_START, 25 is LAST_LINE_START, 21 is LINE_START and 18 is NORTHWEST. Fill 1 is
     * BOTH and fill 2 is HORIZONTAL.
     */
    private void initComponents() {
        // Radio buttons added to this group are mutually exclusive, so only one kind of notice can
        // be selected at a time.
        this.grupoTipoAviso = new ContatoButtonGroup();
        this.tabbed = new ContatoTabbedPane();
        this.pnlDadosBasicos = new ContatoPanel();
        this.contatoPanel1 = new ContatoPanel();
        this.contatoLabel5 = new ContatoLabel();
        this.rdbTrabalhado = new ContatoRadioButton();
        // The item listener below fires for both the deselected and the selected item, so the
        // handler runs twice on every change.
        this.cmbTipoRecisao = new ContatoComboBox();
        this.rdbAvisoIndenizado = new ContatoRadioButton();
        this.rdbSemAviso = new ContatoRadioButton();
        this.chcRecisaoAcordo = new ContatoCheckBox();
        this.contatoLabel56 = new ContatoLabel();
        // The search frame is created here but only laid out further down, spanning six columns
        // under the radio buttons.
        this.pnlAvisoTrabalhado = new SearchEntityFrame();
        this.contatoPanel2 = new ContatoPanel();
        this.contatoPanel3 = new ContatoPanel();
        this.chcInformarDiasDSR = new ContatoCheckBox();
        this.txtDiasUteisDSR = new ContatoDoubleTextField();
        this.contatoLabel46 = new ContatoLabel();
        this.txtFolgasFeriadosDSR = new ContatoDoubleTextField();
        this.contatoLabel2 = new ContatoLabel();
        this.txtDiasAviso = new ContatoDoubleTextField();
        this.contatoLabel34 = new ContatoLabel();
        this.txtDiasFeriasProporcionais = new ContatoDoubleTextField();
        this.contatoLabel31 = new ContatoLabel();
        this.txtDiasFeriasVencidas = new ContatoDoubleTextField();
        this.contatoLabel32 = new ContatoLabel();
        this.contatoPanel4 = new ContatoPanel();
        this.txtNrDiasTrabalhados = new ContatoDoubleTextField();
        this.contatoLabel14 = new ContatoLabel();
        this.txtNrFolgas = new ContatoDoubleTextField();
        this.contatoLabel16 = new ContatoLabel();
        this.txtNrFeriados = new ContatoDoubleTextField();
        this.contatoLabel15 = new ContatoLabel();
        this.txtFaltas = new ContatoDoubleTextField();
        this.contatoLabel13 = new ContatoLabel();
        this.txtNrDescontoDSR = new ContatoDoubleTextField();
        this.contatoLabel18 = new ContatoLabel();
        this.txtNrFaltasDescontoFerias = new ContatoDoubleTextField();
        this.contatoLabel26 = new ContatoLabel();
        this.txtFaltasFeriasVencidas = new ContatoDoubleTextField();
        this.contatoLabel49 = new ContatoLabel();
        this.txtFaltasHoras = new ContatoDoubleTextField();
        this.contatoLabel64 = new ContatoLabel();
        this.lblDiasAtestado = new ContatoLabel();
        this.txtNrAtestados = new ContatoDoubleTextField();
        this.contatoPanel5 = new ContatoPanel();
        this.txtDataDemissao = new ContatoDateTextField();
        this.contatoLabel6 = new ContatoLabel();
        this.txtDataFinalAviso = new ContatoDateTextField();
        this.contatoLabel7 = new ContatoLabel();
        this.txtDataInicioAviso = new ContatoDateTextField();
        this.contatoLabel8 = new ContatoLabel();
        this.txtDataAfastamento = new ContatoDateTextField();
        this.contatoLabel24 = new ContatoLabel();
        this.txtDataPagamento = new ContatoDateTextField();
        this.contatoLabel9 = new ContatoLabel();
        this.txtDataUltimaFerias = new ContatoDateTextField();
        this.contatoLabel28 = new ContatoLabel();
        this.txtFeriasVencidasInicial = new ContatoDateTextField();
        this.contatoLabel30 = new ContatoLabel();
        this.txtFeriasVencidasFinal = new ContatoDateTextField();
        this.contatoLabel29 = new ContatoLabel();
        this.txtDataAdmissao = new ContatoDateTextField();
        this.contatoLabel35 = new ContatoLabel();
        this.contatoLabel48 = new ContatoLabel();
        this.contatoLabel54 = new ContatoLabel();
        this.txtDecIndenizados = new ContatoDateTextField();
        this.txtFeriasIndenizados = new ContatoDateTextField();
        this.contatoPanel8 = new ContatoPanel();
        this.contatoLabel55 = new ContatoLabel();
        this.cmbIndicativoPensao = new ContatoComboBox();
        this.contatoLabel45 = new ContatoLabel();
        this.txtPercAlimenticia = new ContatoDoubleTextField();
        this.contatoLabel57 = new ContatoLabel();
        this.txtValorPensaoAlimenticia = new ContatoDoubleTextField();
        this.contatoLabel11 = new ContatoLabel();
        this.txtNrAvosFerias = new ContatoDoubleTextField();
        this.contatoLabel12 = new ContatoLabel();
        this.txtNrAvosDec = new ContatoDoubleTextField();
        this.chkAvosManual = new ContatoCheckBox();
        this.btnMostrarDados = new ContatoButton();
        this.contatoLabel10 = new ContatoLabel();
        this.txtMaiorSalario = new ContatoDoubleTextField();
        this.contatoLabel50 = new ContatoLabel();
        this.contatoLabel51 = new ContatoLabel();
        this.txtAvosFeriasIndenizadas = new ContatoDoubleTextField();
        this.txtAvosDecIndenizados = new ContatoDoubleTextField();
        this.contatoPanel7 = new ContatoPanel();
        this.contatoLabel21 = new ContatoLabel();
        this.cmbReposicaoVaga = new ContatoComboBox();
        this.contatoLabel20 = new ContatoLabel();
        this.cmbTipoDeContrato = new ContatoComboBox();
        this.contatoLabel33 = new ContatoLabel();
        this.txtUltimaRemuneracao = new ContatoDoubleTextField();
        this.contatoLabel19 = new ContatoLabel();
        this.txtVlrFgtsMesAnterior = new ContatoDoubleTextField();
        this.txtSaldoFgtsAtual = new ContatoDoubleTextField();
        this.contatoLabel25 = new ContatoLabel();
        this.contatoLabel62 = new ContatoLabel();
        this.txtAvosDecMaternidade = new ContatoDoubleTextField();
        this.lblLimiteEConsignado = new ContatoLabel();
        this.txtLimiteEConsignado = new ContatoDoubleTextField();
        this.pnlMedias = new ContatoPanel();
        this.contatoTabbedPane1 = new ContatoTabbedPane();
        this.pnlMediasConvencionais = new ContatoPanel();
        this.btnRemoverMediaDec = new ContatoButton();
        this.jScrollPane5 = new JScrollPane();
        // The table comes from a factory method, not a plain constructor. The placeholder model
        // set further down replaces whatever model the factory installed.
        this.tblMediaRecisao = this.createTableMediaNormal();
        this.btnAddMediaRescisao = new ContatoButton();
        this.txtMedia13 = new ContatoDoubleTextField();
        this.contatoLabel17 = new ContatoLabel();
        this.contatoLabel22 = new ContatoLabel();
        this.txtMediaAviso = new ContatoDoubleTextField();
        this.contatoLabel23 = new ContatoLabel();
        this.txtMediaFerias = new ContatoDoubleTextField();
        this.btnImprimirMedias13 = new ContatoButton();
        this.btnImprimirMediasAviso = new ContatoButton();
        this.btnImprimirMediasFerias = new ContatoButton();
        this.pnlMediasFeriasVencidas = new ContatoPanel();
        this.jScrollPane6 = new JScrollPane();
        this.tblMediaFeriasVencidas = this.createTableMediaFeriasVencidas();
        this.btnAddMediaFeriasVencidas = new ContatoButton();
        this.btnRemoverMediaFeriasVencidas = new ContatoButton();
        this.contatoLabel27 = new ContatoLabel();
        this.txtMediaFeriasVencidas = new ContatoDoubleTextField();
        this.btnImprimirFeriasVencidas = new ContatoButton();
        this.pnlEventosRescisao = new ContatoPanel();
        this.btnRemoverFixo = new ContatoButton();
        this.jScrollPane4 = new JScrollPane();
        this.tblEventosFixos = this.createTable();
        this.btnAddEventoFixo = new ContatoButton();
        this.contatoLabel63 = new ContatoLabel();
        this.txtCodigoEvento = new ContatoLongTextField();
        this.pnlConferenciasImpostos = new ContatoPanel();
        this.contatoTabbedPane2 = new ContatoTabbedPane();
        this.pnlImpostos = new ContatoPanel();
        this.pnlInss2 = new ContatoPanel();
        this.lblCodigo24 = new ContatoLabel();
        this.lblCodigo25 = new ContatoLabel();
        this.lblCodigo26 = new ContatoLabel();
        this.txtAliquotaInssRecisao = new ContatoDoubleTextField();
        this.txtValorInssRecisao = new ContatoDoubleTextField();
        this.txtBcInssRecisao = new ContatoDoubleTextField();
        this.txtBcInssSalario = new ContatoDoubleTextField();
        this.contatoLabel36 = new ContatoLabel();
        this.contatoLabel39 = new ContatoLabel();
        this.txtBcInssFerias = new ContatoDoubleTextField();
        this.contatoLabel37 = new ContatoLabel();
        this.txtAliqInssSalario = new ContatoDoubleTextField();
        this.contatoLabel38 = new ContatoLabel();
        this.txtVlrInssSalario = new ContatoDoubleTextField();
        this.contatoLabel40 = new ContatoLabel();
        this.txtAliqInssFerias = new ContatoDoubleTextField();
        this.contatoLabel41 = new ContatoLabel();
        this.txtVlrInssFerias = new ContatoDoubleTextField();
        this.pnlInss11 = new ContatoPanel();
        this.lblCodigo40 = new ContatoLabel();
        this.lblCodigo41 = new ContatoLabel();
        this.lblCodigo42 = new ContatoLabel();
        this.txtBcInssRecisao13 = new ContatoDoubleTextField();
        this.txtAliquotaInssRecisao13 = new ContatoDoubleTextField();
        this.txtValorInssRecisao13 = new ContatoDoubleTextField();
        this.pnlInss9 = new ContatoPanel();
        this.lblCodigo31 = new ContatoLabel();
        this.lblCodigo32 = new ContatoLabel();
        this.lblCodigo33 = new ContatoLabel();
        this.txtVlrLiquido = new ContatoDoubleTextField();
        this.txtProventos = new ContatoDoubleTextField();
        this.txtDescontos = new ContatoDoubleTextField();
        this.pnlInss7 = new ContatoPanel();
        this.lblCodigo27 = new ContatoLabel();
        this.lblCodigo28 = new ContatoLabel();
        this.lblCodigo29 = new ContatoLabel();
        this.txtBcIrrfRecisao = new ContatoDoubleTextField();
        this.txtAliquotaIrrfRecisao = new ContatoDoubleTextField();
        this.txtValorIrrfRecisao = new ContatoDoubleTextField();
        this.contatoLabel42 = new ContatoLabel();
        this.txtBcIrrfFerias = new ContatoDoubleTextField();
        this.contatoLabel43 = new ContatoLabel();
        this.txtAliqIrrfFerias = new ContatoDoubleTextField();
        this.contatoLabel44 = new ContatoLabel();
        this.txtVlrIrrfFerias = new ContatoDoubleTextField();
        this.pnlInss10 = new ContatoPanel();
        this.lblCodigo37 = new ContatoLabel();
        this.lblCodigo38 = new ContatoLabel();
        this.lblCodigo39 = new ContatoLabel();
        this.txtBcIrrfRecisao13 = new ContatoDoubleTextField();
        this.txtAliquotaIrrfRecisao13 = new ContatoDoubleTextField();
        this.txtValorIrrfRecisao13 = new ContatoDoubleTextField();
        this.txtVlrIRRFFeriasGozadas = new ContatoDoubleTextField();
        this.lblCodigo30 = new ContatoLabel();
        this.contatoLabel52 = new ContatoLabel();
        this.txtVlrIrrfAnterior = new ContatoDoubleTextField();
        this.contatoLabel53 = new ContatoLabel();
        this.txtBcIrrfAnterior = new ContatoDoubleTextField();
        this.contatoPanel10 = new ContatoPanel();
        this.lblCodigo64 = new ContatoLabel();
        this.txtNrQuota = new ContatoDoubleTextField();
        this.lblCodigo36 = new ContatoLabel();
        this.txtNrDepIrrf = new ContatoShortTextField();
        this.chcAlterarImpostoManual = new ContatoCheckBox();
        this.jScrollPane8 = new JScrollPane();
        this.tblBaseInss = new ContatoTable();
        this.pnlGrrf = new ContatoPanel();
        this.pnlInss3 = new ContatoPanel();
        this.lblCodigo43 = new ContatoLabel();
        this.lblCodigo44 = new ContatoLabel();
        this.lblCodigo45 = new ContatoLabel();
        this.txtAliquotaGrrfSalario = new ContatoDoubleTextField();
        this.txtValorGrrfSalario = new ContatoDoubleTextField();
        this.txtBcGrrfSalario = new ContatoDoubleTextField();
        this.pnlInss12 = new ContatoPanel();
        this.lblCodigo46 = new ContatoLabel();
        this.lblCodigo47 = new ContatoLabel();
        this.lblCodigo48 = new ContatoLabel();
        this.txtBcGrrfIndenizado = new ContatoDoubleTextField();
        this.txtAliquotaGrrfIndenizado = new ContatoDoubleTextField();
        this.txtValorGrrfIndenizado = new ContatoDoubleTextField();
        this.pnlInss13 = new ContatoPanel();
        this.lblCodigo49 = new ContatoLabel();
        this.lblCodigo50 = new ContatoLabel();
        this.lblCodigo51 = new ContatoLabel();
        this.txtSaldoFgts = new ContatoDoubleTextField();
        this.txtMulta40 = new ContatoDoubleTextField();
        this.txtTotalGrrf = new ContatoDoubleTextField();
        this.lblCodigo52 = new ContatoLabel();
        this.txtMulta10 = new ContatoDoubleTextField();
        this.lblCodigo53 = new ContatoLabel();
        this.txtTotalBaseMes = new ContatoDoubleTextField();
        this.txtMulta20 = new ContatoDoubleTextField();
        this.lblCodigo54 = new ContatoLabel();
        this.contatoLabel47 = new ContatoLabel();
        this.txtDataVencimentoGRRF = new ContatoDateTextField();
        this.pnlOutrosDados = new ContatoPanel();
        this.chkJornadaCumpridaIntegral = new ContatoCheckBox();
        this.chkSabadoCompensado = new ContatoCheckBox();
        this.chcRecisaoComplementar = new ContatoCheckBox();
        this.chcRescisaoComplementarPorDissidio = new ContatoCheckBox();
        this.contatoLabel58 = new ContatoLabel();
        this.txtNumeroCertidaoObito = new ContatoTextField();
        this.txtNumeroProcessoTrabalhista = new ContatoTextField();
        this.contatoLabel60 = new ContatoLabel();
        this.jScrollPane1 = new JScrollPane();
        this.txtObservacao = new ContatoTextArea();
        this.contatoLabel61 = new ContatoLabel();
        this.pnlCentroDeCusto = new CentroCustoSearchFrame();
        this.contatoPanel12 = new ContatoPanel();
        this.jScrollPane7 = new JScrollPane();
        this.tblConvocacaoIntermitente = new ContatoTable();
        this.txtDiasContratoIntermitente = new ContatoDoubleTextField();
        this.contatoLabel59 = new ContatoLabel();
        this.pnlRubricas = new ContatoPanel();
        this.contatoScrollPane1 = new ContatoScrollPane();
        this.contatoPanel11 = new ContatoPanel();
        this.jScrollPane2 = new JScrollPane();
        this.tblRubricas = this.createTableRubricas();
        this.contatoLabel1 = new ContatoLabel();
        this.txtIdentificador = new ContatoLongTextField();
        this.txtDataCadastro = new ContatoDateTextField();
        this.txtEmpresa = new ContatoTextField();
        this.pnlColaborador = new ContatoPanel();
        this.txtNumReg = new ContatoTextField();
        this.jLabel3 = new JLabel();
        this.lblNomeRazaoSocial1 = new ContatoLabel();
        this.txtColaborador = new ContatoTextField();
        this.btnColaborador = new ContatoButton();
        // The panel uses GridBagLayout, so every child added to it needs its own constraints
        // object. That is why the constraints variable is recreated before each add.
        this.setLayout(new GridBagLayout());
        // A minimum of 100x100 lets the tab pane shrink when the window is small, while the
        // preferred size asks for 1600x700.
        this.tabbed.setMinimumSize(new Dimension(100, 100));
        this.tabbed.setPreferredSize(new Dimension(1600, 700));
        this.pnlDadosBasicos.setPreferredSize(new Dimension(905, 517));
        this.contatoPanel1.setBorder(BorderFactory.createTitledBorder(""));
        this.contatoPanel1.setMinimumSize(new Dimension(700, 125));
        this.contatoPanel1.setPreferredSize(new Dimension(700, 125));
        this.contatoLabel5.setText("Tipo de Rescisão");
        // A fresh GridBagConstraints object is used for every add. Reusing one would carry
        // gridwidth, weight and insets over to the next component.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        this.contatoPanel1.add(this.contatoLabel5, gridBagConstraints);
        // Each radio button must be added to the group before it is shown, or it would toggle on
        // its own.
        this.grupoTipoAviso.add(this.rdbTrabalhado);
        this.rdbTrabalhado.setText("Aviso Trabalhado");
        this.rdbTrabalhado.addActionListener(new ActionListener(){

            public void actionPerformed(ActionEvent evt) {
                RecisaoNovaFrame.this.rdbTrabalhadoActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = 25;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        this.contatoPanel1.add(this.rdbTrabalhado, gridBagConstraints);
        // Minimum and preferred sizes match, so GridBagLayout keeps the combo at 500 pixels wide
        // instead of collapsing it when space is short.
        this.cmbTipoRecisao.setMinimumSize(new Dimension(500, 20));
        this.cmbTipoRecisao.setPreferredSize(new Dimension(500, 20));
        this.cmbTipoRecisao.addItemListener(new ItemListener(){

            public void itemStateChanged(ItemEvent evt) {
                RecisaoNovaFrame.this.cmbTipoRecisaoItemStateChanged(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        // Spanning five columns lets the wide combo sit above the three radio buttons without
        // widening column 0.
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        this.contatoPanel1.add(this.cmbTipoRecisao, gridBagConstraints);
        this.grupoTipoAviso.add(this.rdbAvisoIndenizado);
        this.rdbAvisoIndenizado.setText("Aviso Indenizado");
        this.rdbAvisoIndenizado.addActionListener(new ActionListener(){

            public void actionPerformed(ActionEvent evt) {
                RecisaoNovaFrame.this.rdbAvisoIndenizadoActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = 25;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        this.contatoPanel1.add(this.rdbAvisoIndenizado, gridBagConstraints);
        this.grupoTipoAviso.add(this.rdbSemAviso);
        this.rdbSemAviso.setText("Ausencia\\ Dispensa");
        this.rdbSemAviso.addActionListener(new ActionListener(){

            public void actionPerformed(ActionEvent evt) {
                RecisaoNovaFrame.this.rdbSemAvisoActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = 25;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        this.contatoPanel1.add(this.rdbSemAviso, gridBagConstraints);
        this.chcRecisaoAcordo.setText("Rescisão por acordo");
        // The box is read-only, so it only reflects a value set in code, never a user click.
        this.chcRecisaoAcordo.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = 21;
        gridBagConstraints.weightx = 1.0;
        this.contatoPanel1.add(this.chcRecisaoAcordo, gridBagConstraints);
        // The single dot serves as a filler. Its weighty of 1.0 takes the spare vertical space in
        // row 7, so the real rows stay packed at the top.
        this.contatoLabel56.setText(".");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.weighty = 1.0;
        this.contatoPanel1.add(this.contatoLabel56, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        this.contatoPanel1.add(this.pnlAvisoTrabalhado, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 7;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        this.pnlDadosBasicos.add(this.contatoPanel1, gridBagConstraints);
        this.contatoPanel2.setMaximumSize(new Dimension(1580, 154));
        this.contatoPanel2.setMinimumSize(new Dimension(1580, 154));
        this.contatoPanel2.setPreferredSize(new Dimension(1580, 154));
        this.contatoPanel3.setMinimumSize(new Dimension(700, 45));
        this.contatoPanel3.setPreferredSize(new Dimension(700, 45));
        this.chcInformarDiasDSR.setText("Informar Dias DSR");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        this.contatoPanel3.add(this.chcInformarDiasDSR, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        this.contatoPanel3.add(this.txtDiasUteisDSR, gridBagConstraints);
        this.contatoLabel46.setText("Dias Uteis");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        this.contatoPanel3.add(this.contatoLabel46, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        this.contatoPanel3.add(this.txtFolgasFeriadosDSR, gridBagConstraints);
        this.contatoLabel2.setText("Folgas e Feriados");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        this.contatoPanel3.add(this.contatoLabel2, gridBagConstraints);
        // The days-of-notice field is read-only. Its value is only written by code, never typed.
        this.txtDiasAviso.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        this.contatoPanel3.add(this.txtDiasAviso, gridBagConstraints);
        this.contatoLabel34.setText("Dias de Aviso");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        this.contatoPanel3.add(this.contatoLabel34, gridBagConstraints);
        this.txtDiasFeriasProporcionais.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        this.contatoPanel3.add(this.txtDiasFeriasProporcionais, gridBagConstraints);
        this.contatoLabel31.setText("Dias Ferias Prop.");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        this.contatoPanel3.add(this.contatoLabel31, gridBagConstraints);
        this.txtDiasFeriasVencidas.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = 23;
        // The last column gets weightx and weighty of 1.0, so it absorbs the spare width and
        // height. The earlier columns stay left-aligned.
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        this.contatoPanel3.add(this.txtDiasFeriasVencidas, gridBagConstraints);
        this.contatoLabel32.setText("Dias Ferias Venc.");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        this.contatoPanel3.add(this.contatoLabel32, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(5, 0, 0, 0);
        this.contatoPanel2.add(this.contatoPanel3, gridBagConstraints);
        this.contatoPanel4.setMinimumSize(new Dimension(880, 45));
        this.contatoPanel4.setPreferredSize(new Dimension(880, 45));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        this.contatoPanel4.add(this.txtNrDiasTrabalhados, gridBagConstraints);
        this.contatoLabel14.setText("Dias Trabalhados");
        // No gridx or gridy is set, so this label's cell comes from RELATIVE placement and the
        // order of the add calls.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        this.contatoPanel4.add(this.contatoLabel14, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        this.contatoPanel4.add(this.txtNrFolgas, gridBagConstraints);
        this.contatoLabel16.setText("Dias Folgas");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        this.contatoPanel4.add(this.contatoLabel16, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        this.contatoPanel4.add(this.txtNrFeriados, gridBagConstraints);
        this.contatoLabel15.setText("Dias Feriados");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        this.contatoPanel4.add(this.contatoLabel15, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        this.contatoPanel4.add(this.txtFaltas, gridBagConstraints);
        this.contatoLabel13.setText("Faltas Mês");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        this.contatoPanel4.add(this.contatoLabel13, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        this.contatoPanel4.add(this.txtNrDescontoDSR, gridBagConstraints);
        this.contatoLabel18.setText("DSR(Desconto)");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        this.contatoPanel4.add(this.contatoLabel18, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        this.contatoPanel4.add(this.txtNrFaltasDescontoFerias, gridBagConstraints);
        this.contatoLabel26.setText("Faltas Anteriores");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        this.contatoPanel4.add(this.contatoLabel26, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        this.contatoPanel4.add(this.txtFaltasFeriasVencidas, gridBagConstraints);
        this.contatoLabel49.setText("Faltas Ferias Vencidas");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        this.contatoPanel4.add(this.contatoLabel49, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        this.contatoPanel4.add(this.txtFaltasHoras, gridBagConstraints);
        this.contatoLabel64.setText("Faltas Horas");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        this.contatoPanel4.add(this.contatoLabel64, gridBagConstraints);
        this.lblDiasAtestado.setText("Dias Atestado");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        this.contatoPanel4.add(this.lblDiasAtestado, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        this.contatoPanel4.add(this.txtNrAtestados, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(5, 0, 0, 0);
        this.contatoPanel2.add(this.contatoPanel4, gridBagConstraints);
        // The minimum width (1450) exceeds the preferred width (1370). When space is short the
        // layout uses the minimum, so the panel can be wider than its preferred size.
        this.contatoPanel5.setMinimumSize(new Dimension(1450, 50));
        this.contatoPanel5.setPreferredSize(new Dimension(1370, 41));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        this.contatoPanel5.add(this.txtDataDemissao, gridBagConstraints);
        // These date labels use default RELATIVE placement, so their order of addition lines them
        // up over the fields. Inserting a label out of order shifts every later one.
        this.contatoLabel6.setText("Emissao Aviso");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        this.contatoPanel5.add(this.contatoLabel6, gridBagConstraints);
        // End and start of notice are read-only. They are filled in by code from other inputs.
        this.txtDataFinalAviso.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        this.contatoPanel5.add(this.txtDataFinalAviso, gridBagConstraints);
        this.contatoLabel7.setText("Inicio Aviso");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        this.contatoPanel5.add(this.contatoLabel7, gridBagConstraints);
        this.txtDataInicioAviso.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        this.contatoPanel5.add(this.txtDataInicioAviso, gridBagConstraints);
        this.contatoLabel8.setText("Final Aviso");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        this.contatoPanel5.add(this.contatoLabel8, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        this.contatoPanel5.add(this.txtDataAfastamento, gridBagConstraints);
        this.contatoLabel24.setText("Dt Afastamento");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        this.contatoPanel5.add(this.contatoLabel24, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        this.contatoPanel5.add(this.txtDataPagamento, gridBagConstraints);
        this.contatoLabel9.setText("Dt Pagamento");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        this.contatoPanel5.add(this.contatoLabel9, gridBagConstraints);
        this.txtDataUltimaFerias.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        this.contatoPanel5.add(this.txtDataUltimaFerias, gridBagConstraints);
        this.contatoLabel28.setText("Ultima Data Ferias");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        this.contatoPanel5.add(this.contatoLabel28, gridBagConstraints);
        this.txtFeriasVencidasInicial.setReadOnly();
        this.txtFeriasVencidasFinal.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        this.contatoPanel5.add(this.txtFeriasVencidasInicial, gridBagConstraints);
        this.contatoLabel30.setText("Ferias Venc. In");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        this.contatoPanel5.add(this.contatoLabel30, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        this.contatoPanel5.add(this.txtFeriasVencidasFinal, gridBagConstraints);
        this.contatoLabel29.setText("Ferias Venc. Final");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        this.contatoPanel5.add(this.contatoLabel29, gridBagConstraints);
        this.txtDataAdmissao.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        this.contatoPanel5.add(this.txtDataAdmissao, gridBagConstraints);
        this.contatoLabel35.setText("Data Admissão");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        this.contatoPanel5.add(this.contatoLabel35, gridBagConstraints);
        this.contatoLabel48.setText("Inicio Dec. Ind.");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = 23;
        this.contatoPanel5.add(this.contatoLabel48, gridBagConstraints);
        this.contatoLabel54.setText("Inicio Férias Indenizadas");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = 23;
        this.contatoPanel5.add(this.contatoLabel54, gridBagConstraints);
        this.txtDecIndenizados.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 9;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = 23;
        this.contatoPanel5.add(this.txtDecIndenizados, gridBagConstraints);
        this.txtFeriasIndenizados.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 10;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = 23;
        // The last field in the row takes the spare width and height, which keeps the earlier date
        // fields packed to the left.
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        this.contatoPanel5.add(this.txtFeriasIndenizados, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(5, 0, 0, 0);
        this.contatoPanel2.add(this.contatoPanel5, gridBagConstraints);
        this.contatoPanel8.setMinimumSize(new Dimension(1100, 55));
        this.contatoPanel8.setPreferredSize(new Dimension(1100, 55));
        this.contatoLabel55.setText("Informações de Pensão");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = 23;
        this.contatoPanel8.add(this.contatoLabel55, gridBagConstraints);
        this.cmbIndicativoPensao.setMinimumSize(new Dimension(300, 25));
        this.cmbIndicativoPensao.setPreferredSize(new Dimension(300, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = 23;
        this.contatoPanel8.add(this.cmbIndicativoPensao, gridBagConstraints);
        this.contatoLabel45.setText("Perc. Alimenticia");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        this.contatoPanel8.add(this.contatoLabel45, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        // Percentage sits in column 3 while its value neighbour is in column 2. The weight here
        // absorbs the leftover space of the row.
        this.contatoPanel8.add(this.txtPercAlimenticia, gridBagConstraints);
        this.contatoLabel57.setText("Vlr. Alimenticia");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        this.contatoPanel8.add(this.contatoLabel57, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        this.contatoPanel8.add(this.txtValorPensaoAlimenticia, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.weighty = 1.0;
        this.contatoPanel2.add(this.contatoPanel8, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 7;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        this.pnlDadosBasicos.add(this.contatoPanel2, gridBagConstraints);
        this.contatoLabel11.setText("Nr Avos Ferias");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(0, 10, 0, 0);
        this.pnlDadosBasicos.add(this.contatoLabel11, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(0, 10, 5, 0);
        this.pnlDadosBasicos.add(this.txtNrAvosFerias, gridBagConstraints);
        this.contatoLabel12.setText("Nr Avos Dec");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(0, 10, 0, 0);
        this.pnlDadosBasicos.add(this.contatoLabel12, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(0, 10, 0, 0);
        this.pnlDadosBasicos.add(this.txtNrAvosDec, gridBagConstraints);
        this.chkAvosManual.setText("Informar Nr de Avos Manualmente");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        this.pnlDadosBasicos.add(this.chkAvosManual, gridBagConstraints);
        // getResource returns null if the image is missing from the classpath, and ImageIcon then
        // fails while the panel is being built.
        this.btnMostrarDados.setIcon(new ImageIcon(this.getClass().getResource("/images/new.png")));
        this.btnMostrarDados.setText("Preencher Dados");
        this.btnMostrarDados.setMinimumSize(new Dimension(160, 20));
        this.btnMostrarDados.setPreferredSize(new Dimension(140, 20));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        this.pnlDadosBasicos.add(this.btnMostrarDados, gridBagConstraints);
        this.contatoLabel10.setText("ULTIMO-SALARIO");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        this.pnlDadosBasicos.add(this.contatoLabel10, gridBagConstraints);
        // Style 0 is Font.PLAIN at size 22, so this field stands out as the headline salary value.
        // Its 40-pixel height is sized for that font.
        this.txtMaiorSalario.setFont(new Font("Tahoma", 0, 22));
        this.txtMaiorSalario.setMinimumSize(new Dimension(160, 40));
        this.txtMaiorSalario.setPreferredSize(new Dimension(160, 40));
        this.txtMaiorSalario.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        this.pnlDadosBasicos.add(this.txtMaiorSalario, gridBagConstraints);
        this.contatoLabel50.setText("Avos Ferias Ind.");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(0, 10, 0, 0);
        this.pnlDadosBasicos.add(this.contatoLabel50, gridBagConstraints);
        this.contatoLabel51.setText("Dias Maternidade");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(0, 10, 0, 0);
        this.pnlDadosBasicos.add(this.contatoLabel51, gridBagConstraints);
        this.txtAvosFeriasIndenizadas.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(0, 10, 0, 0);
        this.pnlDadosBasicos.add(this.txtAvosFeriasIndenizadas, gridBagConstraints);
        this.txtAvosDecIndenizados.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(0, 10, 0, 0);
        this.pnlDadosBasicos.add(this.txtAvosDecIndenizados, gridBagConstraints);
        this.contatoPanel7.setMinimumSize(new Dimension(1000, 50));
        this.contatoPanel7.setPreferredSize(new Dimension(1000, 40));
        this.contatoLabel21.setText("Reposição de Vaga");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        this.contatoPanel7.add(this.contatoLabel21, gridBagConstraints);
        // The first option text is "SIM" followed by a tab character. Any code comparing the
        // selected text must include that tab.
        this.cmbReposicaoVaga.setModel(new DefaultComboBoxModel<>(new String[]{"SIM\t", "NÃO"}));
        this.cmbReposicaoVaga.setMinimumSize(new Dimension(100, 25));
        this.cmbReposicaoVaga.setPreferredSize(new Dimension(100, 20));
        this.cmbReposicaoVaga.addItemListener(new ItemListener(){

            public void itemStateChanged(ItemEvent evt) {
                RecisaoNovaFrame.this.cmbReposicaoVagaItemStateChanged(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        this.contatoPanel7.add(this.cmbReposicaoVaga, gridBagConstraints);
        this.contatoLabel20.setText("Tipo de Contrato");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        this.contatoPanel7.add(this.contatoLabel20, gridBagConstraints);
        // The options are plain strings whose text begins with a number. Code reading the
        // selection gets the whole string or the index, not just the number.
        this.cmbTipoDeContrato.setModel(new DefaultComboBoxModel<>(new String[]{"1. Contrato de trabalho por prazo indeterminado.", "2. Contrato de trabalho por prazo determinado com cláusula assecuratória de direito recíproco de rescisão antecipada. ", "3. Contrato de trabalho por prazo determinado sem cláusula assecuratória de direito recíproco de rescisão antecipada; "}));
        this.cmbTipoDeContrato.setMinimumSize(new Dimension(400, 25));
        this.cmbTipoDeContrato.setPreferredSize(new Dimension(500, 20));
        this.cmbTipoDeContrato.addItemListener(new ItemListener(){

            public void itemStateChanged(ItemEvent evt) {
                // The handler name is spelled "ItemStaeChanged" and is used as it stands; renaming
                // it means renaming the method it calls.
                RecisaoNovaFrame.this.cmbTipoDeContratoItemStaeChanged(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        this.contatoPanel7.add(this.cmbTipoDeContrato, gridBagConstraints);
        this.contatoLabel33.setText("Ultima Remuneração");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        this.contatoPanel7.add(this.contatoLabel33, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        this.contatoPanel7.add(this.txtUltimaRemuneracao, gridBagConstraints);
        this.contatoLabel19.setText("FGTS Pendente de Recolhimento");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        this.contatoPanel7.add(this.contatoLabel19, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        this.contatoPanel7.add(this.txtVlrFgtsMesAnterior, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        this.contatoPanel7.add(this.txtSaldoFgtsAtual, gridBagConstraints);
        this.contatoLabel25.setText("Saldo FGTS atual");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        this.contatoPanel7.add(this.contatoLabel25, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 7;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        // This panel is placed at row 0 of the basic data tab, above the panel at row 1, even
        // though it is built later in this method.
        this.pnlDadosBasicos.add(this.contatoPanel7, gridBagConstraints);
        this.contatoLabel62.setText("Avos Dec. Indenizados");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(0, 10, 0, 0);
        this.pnlDadosBasicos.add(this.contatoLabel62, gridBagConstraints);
        this.txtAvosDecMaternidade.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(0, 10, 0, 0);
        this.pnlDadosBasicos.add(this.txtAvosDecMaternidade, gridBagConstraints);
        this.lblLimiteEConsignado.setText("Limite E-Consignado");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(0, 10, 0, 0);
        this.pnlDadosBasicos.add(this.lblLimiteEConsignado, gridBagConstraints);
        this.txtAvosDecMaternidade.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(0, 10, 0, 0);
        this.pnlDadosBasicos.add(this.txtLimiteEConsignado, gridBagConstraints);
        // Tabs are added in order, so this first tab has index 0. Code selecting tabs by index
        // depends on this order of addTab calls.
        this.tabbed.addTab("Dados Pagamento", this.pnlDadosBasicos);
        this.btnRemoverMediaDec.setIcon(new ImageIcon(this.getClass().getResource("/images/delete.png")));
        this.btnRemoverMediaDec.setText("Remover Media");
        this.btnRemoverMediaDec.setMinimumSize(new Dimension(160, 20));
        this.btnRemoverMediaDec.setPreferredSize(new Dimension(160, 20));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        this.pnlMediasConvencionais.add(this.btnRemoverMediaDec, gridBagConstraints);
        this.jScrollPane5.setMinimumSize(new Dimension(500, 500));
        this.jScrollPane5.setPreferredSize(new Dimension(500, 300));
        // The four-row, four-column placeholder model replaces the model set when the table was
        // created.
        this.tblMediaRecisao.setModel(new DefaultTableModel(new Object[][]{{null, null, null, null}, {null, null, null, null}, {null, null, null, null}, {null, null, null, null}}, new String[]{"Title 1", "Title 2", "Title 3", "Title 4"}));
        this.jScrollPane5.setViewportView(this.tblMediaRecisao);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 4;
        // Fill BOTH with both weights at 1.0 lets the table's scroll pane grow with the panel in
        // both directions.
        gridBagConstraints.fill = 1;
        gridBagConstraints.ipadx = 1;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(5, 5, 3, 0);
        this.pnlMediasConvencionais.add(this.jScrollPane5, gridBagConstraints);
        this.btnAddMediaRescisao.setIcon(new ImageIcon(this.getClass().getResource("/images/find.png")));
        this.btnAddMediaRescisao.setText("Adicionar Media");
        this.btnAddMediaRescisao.setMaximumSize(new Dimension(160, 20));
        this.btnAddMediaRescisao.setMinimumSize(new Dimension(160, 20));
        this.btnAddMediaRescisao.setPreferredSize(new Dimension(160, 20));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        this.pnlMediasConvencionais.add(this.btnAddMediaRescisao, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(0, 3, 3, 0);
        this.pnlMediasConvencionais.add(this.txtMedia13, gridBagConstraints);
        this.contatoLabel17.setText("Media Aviso");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(5, 3, 0, 0);
        this.pnlMediasConvencionais.add(this.contatoLabel17, gridBagConstraints);
        this.contatoLabel22.setText("Media Aviso");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(5, 3, 0, 0);
        this.pnlMediasConvencionais.add(this.contatoLabel22, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(0, 3, 3, 0);
        this.pnlMediasConvencionais.add(this.txtMediaAviso, gridBagConstraints);
        this.contatoLabel23.setText("Media Ferias");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(5, 3, 0, 0);
        this.pnlMediasConvencionais.add(this.contatoLabel23, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(0, 3, 3, 0);
        this.pnlMediasConvencionais.add(this.txtMediaFerias, gridBagConstraints);
        // Each print button has its own text colour. The colours only distinguish the buttons
        // visually; nothing reads them.
        this.btnImprimirMedias13.setForeground(new Color(102, 102, 102));
        this.btnImprimirMedias13.setIcon(new ImageIcon(this.getClass().getResource("/images/print.png")));
        this.btnImprimirMedias13.setText("Imprimir Medias 13º");
        this.btnImprimirMedias13.setMaximumSize(new Dimension(160, 20));
        this.btnImprimirMedias13.setMinimumSize(new Dimension(160, 20));
        this.btnImprimirMedias13.setPreferredSize(new Dimension(160, 20));
        this.btnImprimirMedias13.addActionListener(new ActionListener(){

            public void actionPerformed(ActionEvent evt) {
                RecisaoNovaFrame.this.btnImprimirMedias13ActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        this.pnlMediasConvencionais.add(this.btnImprimirMedias13, gridBagConstraints);
        this.btnImprimirMediasAviso.setForeground(new Color(0, 255, 255));
        this.btnImprimirMediasAviso.setIcon(new ImageIcon(this.getClass().getResource("/images/print.png")));
        this.btnImprimirMediasAviso.setText("Imprimir Medias Aviso");
        this.btnImprimirMediasAviso.setMaximumSize(new Dimension(160, 20));
        this.btnImprimirMediasAviso.setMinimumSize(new Dimension(160, 20));
        this.btnImprimirMediasAviso.setPreferredSize(new Dimension(160, 20));
        this.btnImprimirMediasAviso.addActionListener(new ActionListener(){

            public void actionPerformed(ActionEvent evt) {
                RecisaoNovaFrame.this.btnImprimirMediasAvisoActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        this.pnlMediasConvencionais.add(this.btnImprimirMediasAviso, gridBagConstraints);
        this.btnImprimirMediasFerias.setForeground(new Color(255, 0, 0));
        this.btnImprimirMediasFerias.setIcon(new ImageIcon(this.getClass().getResource("/images/print.png")));
        this.btnImprimirMediasFerias.setText("Imprimir Medias Ferias");
        this.btnImprimirMediasFerias.setMaximumSize(new Dimension(160, 20));
        this.btnImprimirMediasFerias.setMinimumSize(new Dimension(160, 20));
        this.btnImprimirMediasFerias.setPreferredSize(new Dimension(160, 20));
        this.btnImprimirMediasFerias.addActionListener(new ActionListener(){

            public void actionPerformed(ActionEvent evt) {
                RecisaoNovaFrame.this.btnImprimirMediasFeriasActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        this.pnlMediasConvencionais.add(this.btnImprimirMediasFerias, gridBagConstraints);
        this.contatoTabbedPane1.addTab("Eventos de Medias", this.pnlMediasConvencionais);
        this.jScrollPane6.setMinimumSize(new Dimension(500, 500));
        this.jScrollPane6.setPreferredSize(new Dimension(500, 300));
        this.tblMediaFeriasVencidas.setModel(new DefaultTableModel(new Object[][]{{null, null, null, null}, {null, null, null, null}, {null, null, null, null}, {null, null, null, null}}, new String[]{"Title 1", "Title 2", "Title 3", "Title 4"}));
        this.jScrollPane6.setViewportView(this.tblMediaFeriasVencidas);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.fill = 1;
        gridBagConstraints.ipadx = 1;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(5, 5, 3, 0);
        this.pnlMediasFeriasVencidas.add(this.jScrollPane6, gridBagConstraints);
        this.btnAddMediaFeriasVencidas.setIcon(new ImageIcon(this.getClass().getResource("/images/clipboard.png")));
        this.btnAddMediaFeriasVencidas.setText("Adicionar Media");
        this.btnAddMediaFeriasVencidas.setMaximumSize(new Dimension(170, 20));
        this.btnAddMediaFeriasVencidas.setMinimumSize(new Dimension(170, 20));
        this.btnAddMediaFeriasVencidas.setPreferredSize(new Dimension(170, 20));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        this.pnlMediasFeriasVencidas.add(this.btnAddMediaFeriasVencidas, gridBagConstraints);
        this.btnRemoverMediaFeriasVencidas.setIcon(new ImageIcon(this.getClass().getResource("/images/delete.png")));
        this.btnRemoverMediaFeriasVencidas.setText("Remover Media");
        this.btnRemoverMediaFeriasVencidas.setMaximumSize(new Dimension(170, 20));
        this.btnRemoverMediaFeriasVencidas.setMinimumSize(new Dimension(170, 20));
        this.btnRemoverMediaFeriasVencidas.setPreferredSize(new Dimension(170, 20));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        this.pnlMediasFeriasVencidas.add(this.btnRemoverMediaFeriasVencidas, gridBagConstraints);
        this.contatoLabel27.setText("Media Ferias Vencidas");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(5, 3, 0, 0);
        this.pnlMediasFeriasVencidas.add(this.contatoLabel27, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(0, 3, 3, 0);
        this.pnlMediasFeriasVencidas.add(this.txtMediaFeriasVencidas, gridBagConstraints);
        this.btnImprimirFeriasVencidas.setForeground(new Color(255, 102, 0));
        this.btnImprimirFeriasVencidas.setIcon(new ImageIcon(this.getClass().getResource("/images/print.png")));
        this.btnImprimirFeriasVencidas.setText("Imprimir Ferias Vencidas");
        this.btnImprimirFeriasVencidas.setMaximumSize(new Dimension(170, 20));
        this.btnImprimirFeriasVencidas.setMinimumSize(new Dimension(170, 20));
        this.btnImprimirFeriasVencidas.setPreferredSize(new Dimension(170, 20));
        this.btnImprimirFeriasVencidas.addActionListener(new ActionListener(){

            public void actionPerformed(ActionEvent evt) {
                RecisaoNovaFrame.this.btnImprimirFeriasVencidasActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        this.pnlMediasFeriasVencidas.add(this.btnImprimirFeriasVencidas, gridBagConstraints);
        this.contatoTabbedPane1.addTab("Media de Ferias Vencidas", this.pnlMediasFeriasVencidas);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = 1;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        // The inner tab pane fills its panel entirely because of fill BOTH and full weights.
        this.pnlMedias.add(this.contatoTabbedPane1, gridBagConstraints);
        this.tabbed.addTab("Medias ", this.pnlMedias);
        this.btnRemoverFixo.setIcon(new ImageIcon(this.getClass().getResource("/images/delete.png")));
        this.btnRemoverFixo.setText("Remover Evento");
        this.btnRemoverFixo.setMaximumSize(new Dimension(160, 20));
        this.btnRemoverFixo.setMinimumSize(new Dimension(160, 20));
        this.btnRemoverFixo.setPreferredSize(new Dimension(160, 20));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(3, 0, 0, 0);
        this.pnlEventosRescisao.add(this.btnRemoverFixo, gridBagConstraints);
        this.jScrollPane4.setMinimumSize(new Dimension(500, 500));
        this.jScrollPane4.setPreferredSize(new Dimension(500, 300));
        this.tblEventosFixos.setModel(new DefaultTableModel(new Object[][]{{null, null, null, null}, {null, null, null, null}, {null, null, null, null}, {null, null, null, null}}, new String[]{"Title 1", "Title 2", "Title 3", "Title 4"}));
        this.tblEventosFixos.setMinimumSize(new Dimension(100, 100));
        // The preferred viewport of 550x550 is larger than the scroll pane's 500x300 preferred
        // size, so the table scrolls inside it.
        this.tblEventosFixos.setPreferredScrollableViewportSize(new Dimension(550, 550));
        this.jScrollPane4.setViewportView(this.tblEventosFixos);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.fill = 1;
        gridBagConstraints.ipadx = 1;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(2, 5, 3, 0);
        this.pnlEventosRescisao.add(this.jScrollPane4, gridBagConstraints);
        this.btnAddEventoFixo.setIcon(new ImageIcon(this.getClass().getResource("/images/new.png")));
        this.btnAddEventoFixo.setText("Adicionar Evento");
        this.btnAddEventoFixo.setMaximumSize(new Dimension(160, 20));
        this.btnAddEventoFixo.setMinimumSize(new Dimension(160, 20));
        this.btnAddEventoFixo.setPreferredSize(new Dimension(160, 20));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(3, 5, 3, 0);
        this.pnlEventosRescisao.add(this.btnAddEventoFixo, gridBagConstraints);
        this.contatoLabel63.setText("Codigo Evento");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(2, 5, 0, 0);
        this.pnlEventosRescisao.add(this.contatoLabel63, gridBagConstraints);
        // The event code is acted on when the field loses focus, not on each keystroke. Typing a
        // code and leaving the field triggers the handler.
        this.txtCodigoEvento.addFocusListener(new FocusAdapter(){

            public void focusLost(FocusEvent evt) {
                RecisaoNovaFrame.this.txtCodigoEventoFocusLost(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        this.pnlEventosRescisao.add(this.txtCodigoEvento, gridBagConstraints);
        this.tabbed.addTab("Eventos Rescisão", this.pnlEventosRescisao);
        // The titled border gives each tax group its caption. The INSS panel is fixed at a
        // preferred 300x250.
        this.pnlInss2.setBorder(BorderFactory.createTitledBorder("INSS"));
        this.pnlInss2.setPreferredSize(new Dimension(300, 250));
        this.lblCodigo24.setText("Base de Cálculo");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(10, 5, 0, 0);
        this.pnlInss2.add(this.lblCodigo24, gridBagConstraints);
        this.lblCodigo25.setText("Alíquota");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(10, 5, 0, 0);
        this.pnlInss2.add(this.lblCodigo25, gridBagConstraints);
        this.lblCodigo26.setText("Valor Total");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(10, 5, 0, 0);
        this.pnlInss2.add(this.lblCodigo26, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        this.pnlInss2.add(this.txtAliquotaInssRecisao, gridBagConstraints);
        // The INSS values that are totals are read-only, while the base and rate fields next to
        // them stay editable.
        this.txtValorInssRecisao.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        this.pnlInss2.add(this.txtValorInssRecisao, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        this.pnlInss2.add(this.txtBcInssRecisao, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        this.pnlInss2.add(this.txtBcInssSalario, gridBagConstraints);
        this.contatoLabel36.setText("Inss de Salario");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(10, 5, 0, 0);
        this.pnlInss2.add(this.contatoLabel36, gridBagConstraints);
        this.contatoLabel39.setText("Inss de Ferias");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(10, 5, 0, 0);
        this.pnlInss2.add(this.contatoLabel39, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        this.pnlInss2.add(this.txtBcInssFerias, gridBagConstraints);
        this.contatoLabel37.setText("Aliq.Inss Sal.");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(10, 5, 0, 0);
        this.pnlInss2.add(this.contatoLabel37, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        this.pnlInss2.add(this.txtAliqInssSalario, gridBagConstraints);
        this.contatoLabel38.setText("Vlr Inss Salario");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(10, 5, 0, 0);
        this.pnlInss2.add(this.contatoLabel38, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        this.pnlInss2.add(this.txtVlrInssSalario, gridBagConstraints);
        this.contatoLabel40.setText("Aliq.Inss Ferias");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(10, 5, 0, 0);
        this.pnlInss2.add(this.contatoLabel40, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        this.pnlInss2.add(this.txtAliqInssFerias, gridBagConstraints);
        this.contatoLabel41.setText("Vlr Inss Ferias");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(10, 5, 0, 0);
        this.pnlInss2.add(this.contatoLabel41, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        this.pnlInss2.add(this.txtVlrInssFerias, gridBagConstraints);
        this.pnlInss11.setBorder(BorderFactory.createTitledBorder("INSS 13º"));
        this.lblCodigo40.setText("Base de Cálculo");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        this.pnlInss11.add(this.lblCodigo40, gridBagConstraints);
        this.lblCodigo41.setText("Alíquota");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        this.pnlInss11.add(this.lblCodigo41, gridBagConstraints);
        this.lblCodigo42.setText("Valor");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        this.pnlInss11.add(this.lblCodigo42, gridBagConstraints);
        this.txtBcInssRecisao13.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(0, 6, 0, 0);
        this.pnlInss11.add(this.txtBcInssRecisao13, gridBagConstraints);
        this.txtAliquotaInssRecisao13.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        this.pnlInss11.add(this.txtAliquotaInssRecisao13, gridBagConstraints);
        this.txtValorInssRecisao13.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        this.pnlInss11.add(this.txtValorInssRecisao13, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(15, 0, 0, 0);
        // The INSS 13th-salary panel is nested inside the main INSS panel at row 7. Its weights
        // push it to the top left of the remaining space.
        this.pnlInss2.add(this.pnlInss11, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(5, 0, 0, 0);
        this.pnlImpostos.add(this.pnlInss2, gridBagConstraints);
        this.pnlInss9.setBorder(BorderFactory.createTitledBorder("TOTALIZADORES"));
        this.lblCodigo31.setText("Vlr Liquido");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        this.pnlInss9.add(this.lblCodigo31, gridBagConstraints);
        this.lblCodigo32.setText("Proventos");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        this.pnlInss9.add(this.lblCodigo32, gridBagConstraints);
        this.lblCodigo33.setText("Descontos");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        this.pnlInss9.add(this.lblCodigo33, gridBagConstraints);
        this.txtVlrLiquido.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(0, 6, 0, 0);
        this.pnlInss9.add(this.txtVlrLiquido, gridBagConstraints);
        this.txtProventos.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        this.pnlInss9.add(this.txtProventos, gridBagConstraints);
        this.txtDescontos.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        this.pnlInss9.add(this.txtDescontos, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(5, 0, 0, 0);
        this.pnlImpostos.add(this.pnlInss9, gridBagConstraints);
        this.pnlInss7.setBorder(BorderFactory.createTitledBorder("IRRF"));
        // Minimum and preferred sizes are both 300x290, which keeps the IRRF panel from shrinking
        // below that box.
        this.pnlInss7.setMinimumSize(new Dimension(300, 290));
        this.pnlInss7.setPreferredSize(new Dimension(300, 290));
        this.lblCodigo27.setText("Bc Irrf Salario");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        this.pnlInss7.add(this.lblCodigo27, gridBagConstraints);
        this.lblCodigo28.setText("Alq.Irrf Salario");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        this.pnlInss7.add(this.lblCodigo28, gridBagConstraints);
        this.lblCodigo29.setText("Vlr Irrf Salario");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        this.pnlInss7.add(this.lblCodigo29, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        this.pnlInss7.add(this.txtBcIrrfRecisao, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        this.pnlInss7.add(this.txtAliquotaIrrfRecisao, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        this.pnlInss7.add(this.txtValorIrrfRecisao, gridBagConstraints);
        this.contatoLabel42.setText("Bc. Irrf Ferias");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(10, 5, 0, 0);
        this.pnlInss7.add(this.contatoLabel42, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        this.pnlInss7.add(this.txtBcIrrfFerias, gridBagConstraints);
        this.contatoLabel43.setText("Aliq.Irrf Ferias");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(10, 5, 0, 0);
        this.pnlInss7.add(this.contatoLabel43, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        this.pnlInss7.add(this.txtAliqIrrfFerias, gridBagConstraints);
        this.contatoLabel44.setText("Vlr Irrf Ferias");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(10, 5, 0, 0);
        this.pnlInss7.add(this.contatoLabel44, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        this.pnlInss7.add(this.txtVlrIrrfFerias, gridBagConstraints);
        this.pnlInss10.setBorder(BorderFactory.createTitledBorder("IRRF13º"));
        this.lblCodigo37.setText("Base de Cálculo");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        this.pnlInss10.add(this.lblCodigo37, gridBagConstraints);
        this.lblCodigo38.setText("Alíquota");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        this.pnlInss10.add(this.lblCodigo38, gridBagConstraints);
        this.lblCodigo39.setText("Valor");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        this.pnlInss10.add(this.lblCodigo39, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(0, 6, 0, 0);
        this.pnlInss10.add(this.txtBcIrrfRecisao13, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        this.pnlInss10.add(this.txtAliquotaIrrfRecisao13, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        this.pnlInss10.add(this.txtValorIrrfRecisao13, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        // The 13th-salary IRRF panel is nested at row 9, below the paid-holidays field at row 8.
        this.pnlInss7.add(this.pnlInss10, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(0, 5, 5, 0);
        this.pnlInss7.add(this.txtVlrIRRFFeriasGozadas, gridBagConstraints);
        this.lblCodigo30.setText("Vlr Irrf Ferias Gozadas");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        this.pnlInss7.add(this.lblCodigo30, gridBagConstraints);
        this.contatoLabel52.setText("Vlr Irrf Anterior");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        this.pnlInss7.add(this.contatoLabel52, gridBagConstraints);
        // The previous-period base and value are read-only and only set from code.
        this.txtVlrIrrfAnterior.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        this.pnlInss7.add(this.txtVlrIrrfAnterior, gridBagConstraints);
        this.contatoLabel53.setText("Bc Irrf Anterior");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        this.pnlInss7.add(this.contatoLabel53, gridBagConstraints);
        this.txtBcIrrfAnterior.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        this.pnlInss7.add(this.txtBcIrrfAnterior, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(5, 0, 0, 0);
        this.pnlImpostos.add(this.pnlInss7, gridBagConstraints);
        this.lblCodigo64.setText("Nr Quota");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        this.contatoPanel10.add(this.lblCodigo64, gridBagConstraints);
        this.txtNrQuota.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        this.contatoPanel10.add(this.txtNrQuota, gridBagConstraints);
        this.lblCodigo36.setText("Nr Dep. IRRF");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        this.contatoPanel10.add(this.lblCodigo36, gridBagConstraints);
        this.txtNrDepIrrf.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        this.contatoPanel10.add(this.txtNrDepIrrf, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(0, 5, 10, 0);
        // Added with default RELATIVE placement, so its position depends on the order of addition
        // within the taxes panel.
        this.pnlImpostos.add(this.contatoPanel10, gridBagConstraints);
        this.chcAlterarImpostoManual.setText("Alterar Impostos Manualmente");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(15, 0, 0, 0);
        this.pnlImpostos.add(this.chcAlterarImpostoManual, gridBagConstraints);
        this.tblBaseInss.setModel(new DefaultTableModel(new Object[][]{{null, null, null, null}, {null, null, null, null}, {null, null, null, null}, {null, null, null, null}}, new String[]{"Title 1", "Title 2", "Title 3", "Title 4"}));
        this.jScrollPane8.setViewportView(this.tblBaseInss);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = 1;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        // The base table spans two columns and fills the remaining space at row 3 of the taxes
        // panel.
        this.pnlImpostos.add(this.jScrollPane8, gridBagConstraints);
        this.contatoTabbedPane2.addTab("Valores Impostos", this.pnlImpostos);
        this.pnlInss3.setBorder(BorderFactory.createTitledBorder("GRRF DE SALARIO"));
        this.lblCodigo43.setText("Base de Cálculo");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        this.pnlInss3.add(this.lblCodigo43, gridBagConstraints);
        this.lblCodigo44.setText("Alíquota");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        this.pnlInss3.add(this.lblCodigo44, gridBagConstraints);
        this.lblCodigo45.setText("Valor");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        this.pnlInss3.add(this.lblCodigo45, gridBagConstraints);
        this.txtAliquotaGrrfSalario.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        this.pnlInss3.add(this.txtAliquotaGrrfSalario, gridBagConstraints);
        this.txtValorGrrfSalario.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        this.pnlInss3.add(this.txtValorGrrfSalario, gridBagConstraints);
        this.txtBcGrrfSalario.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(0, 6, 0, 0);
        this.pnlInss3.add(this.txtBcGrrfSalario, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        this.pnlGrrf.add(this.pnlInss3, gridBagConstraints);
        this.pnlInss12.setBorder(BorderFactory.createTitledBorder("GRRF INDENIZADO"));
        this.lblCodigo46.setText("Base de Cálculo");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        this.pnlInss12.add(this.lblCodigo46, gridBagConstraints);
        this.lblCodigo47.setText("Alíquota");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        this.pnlInss12.add(this.lblCodigo47, gridBagConstraints);
        this.lblCodigo48.setText("Valor");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        this.pnlInss12.add(this.lblCodigo48, gridBagConstraints);
        this.txtBcGrrfIndenizado.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(0, 6, 0, 0);
        this.pnlInss12.add(this.txtBcGrrfIndenizado, gridBagConstraints);
        this.txtAliquotaGrrfIndenizado.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        this.pnlInss12.add(this.txtAliquotaGrrfIndenizado, gridBagConstraints);
        this.txtValorGrrfIndenizado.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        this.pnlInss12.add(this.txtValorGrrfIndenizado, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(5, 10, 0, 0);
        this.pnlGrrf.add(this.pnlInss12, gridBagConstraints);
        this.pnlInss13.setBorder(BorderFactory.createTitledBorder("TOTALIZADORES"));
        this.lblCodigo49.setText("Saldo FGTS");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        this.pnlInss13.add(this.lblCodigo49, gridBagConstraints);
        // The penalty labels sit in row 2 and their fields in row 3. Saldo FGTS and its field use
        // rows 0 and 1 above them.
        this.lblCodigo50.setText("Multa 40%");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        this.pnlInss13.add(this.lblCodigo50, gridBagConstraints);
        this.lblCodigo51.setText("Multa 10%");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        this.pnlInss13.add(this.lblCodigo51, gridBagConstraints);
        this.txtSaldoFgts.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(0, 6, 0, 0);
        this.pnlInss13.add(this.txtSaldoFgts, gridBagConstraints);
        this.txtMulta40.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        this.pnlInss13.add(this.txtMulta40, gridBagConstraints);
        this.txtTotalGrrf.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        this.pnlInss13.add(this.txtTotalGrrf, gridBagConstraints);
        this.lblCodigo52.setText("TOTAL GRRF");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        this.pnlInss13.add(this.lblCodigo52, gridBagConstraints);
        this.txtMulta10.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        this.pnlInss13.add(this.txtMulta10, gridBagConstraints);
        this.lblCodigo53.setText("Total Base Mês");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        this.pnlInss13.add(this.lblCodigo53, gridBagConstraints);
        this.txtTotalBaseMes.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        this.pnlInss13.add(this.txtTotalBaseMes, gridBagConstraints);
        this.txtMulta20.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        this.pnlInss13.add(this.txtMulta20, gridBagConstraints);
        this.lblCodigo54.setText("Multa 20%");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        this.pnlInss13.add(this.lblCodigo54, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        this.pnlGrrf.add(this.pnlInss13, gridBagConstraints);
        this.contatoLabel47.setText("Vencimento GRRF");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(5, 15, 0, 0);
        this.pnlGrrf.add(this.contatoLabel47, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(0, 15, 0, 0);
        this.pnlGrrf.add(this.txtDataVencimentoGRRF, gridBagConstraints);
        this.contatoTabbedPane2.addTab("Conferencia GRRF", this.pnlGrrf);
        this.chkJornadaCumpridaIntegral.setText("Jornada Semanal foi cumprida Integralmente");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(10, 5, 0, 0);
        this.pnlOutrosDados.add(this.chkJornadaCumpridaIntegral, gridBagConstraints);
        this.chkSabadoCompensado.setText("Jornada de trabalho do sabado foi compensada");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        this.pnlOutrosDados.add(this.chkSabadoCompensado, gridBagConstraints);
        this.chcRecisaoComplementar.setText("Rescisão Complementar");
        this.chcRecisaoComplementar.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        this.pnlOutrosDados.add(this.chcRecisaoComplementar, gridBagConstraints);
        this.chcRescisaoComplementarPorDissidio.setText("Rescisão complementar por Complemento Salarial");
        this.chcRescisaoComplementarPorDissidio.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        this.pnlOutrosDados.add(this.chcRescisaoComplementarPorDissidio, gridBagConstraints);
        this.contatoLabel58.setText("Numero Certificado de Obito");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(5, 3, 0, 0);
        this.pnlOutrosDados.add(this.contatoLabel58, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        this.pnlOutrosDados.add(this.txtNumeroCertidaoObito, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        this.pnlOutrosDados.add(this.txtNumeroProcessoTrabalhista, gridBagConstraints);
        this.contatoLabel60.setText("Observação");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        this.pnlOutrosDados.add(this.contatoLabel60, gridBagConstraints);
        this.jScrollPane1.setMinimumSize(new Dimension(270, 96));
        this.jScrollPane1.setPreferredSize(new Dimension(270, 96));
        this.txtObservacao.setColumns(20);
        this.txtObservacao.setLineWrap(true);
        this.txtObservacao.setRows(5);
        // The client property key "ACCESS" is set to 1 here and to 0 on the worker name field. It
        // is an integer tag read elsewhere.
        this.txtObservacao.putClientProperty("ACCESS", 1);
        // setDocument replaces the text area's document, so any text set before this call would be
        // discarded. Text must be written only after it.
        this.txtObservacao.setDocument(new FixedLengthDocument(100));
        this.jScrollPane1.setViewportView(this.txtObservacao);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.gridwidth = 2;
        // Fill 2 is HORIZONTAL: the observation box stretches in width only, staying at its
        // 96-pixel height.
        gridBagConstraints.fill = 2;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        this.pnlOutrosDados.add(this.jScrollPane1, gridBagConstraints);
        this.contatoLabel61.setText("Numero Processo Trabalhista");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(5, 3, 0, 0);
        this.pnlOutrosDados.add(this.contatoLabel61, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 12;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        // The cost-centre search panel takes the leftover space at the bottom of this tab through
        // its full weights.
        this.pnlOutrosDados.add(this.pnlCentroDeCusto, gridBagConstraints);
        this.contatoTabbedPane2.addTab("Outros Dados", this.pnlOutrosDados);
        this.tblConvocacaoIntermitente.setModel(new DefaultTableModel(new Object[][]{{null, null, null, null}, {null, null, null, null}, {null, null, null, null}, {null, null, null, null}}, new String[]{"Title 1", "Title 2", "Title 3", "Title 4"}));
        this.jScrollPane7.setViewportView(this.tblConvocacaoIntermitente);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = 1;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(3, 0, 0, 0);
        this.contatoPanel12.add(this.jScrollPane7, gridBagConstraints);
        this.txtDiasContratoIntermitente.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        this.contatoPanel12.add(this.txtDiasContratoIntermitente, gridBagConstraints);
        this.contatoLabel59.setText("Dias Contrato Intermitente");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        this.contatoPanel12.add(this.contatoLabel59, gridBagConstraints);
        this.contatoTabbedPane2.addTab("Contrato Intermitente", this.contatoPanel12);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = 1;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        this.pnlConferenciasImpostos.add(this.contatoTabbedPane2, gridBagConstraints);
        this.tabbed.addTab("Impostos", this.pnlConferenciasImpostos);
        this.contatoScrollPane1.setMaximumSize(new Dimension(1200, 800));
        this.contatoScrollPane1.setMinimumSize(new Dimension(1200, 800));
        this.contatoScrollPane1.setPreferredSize(new Dimension(1200, 800));
        // The inner panel is fixed at 1500x800 inside a 1200x800 scroll pane, which forces a
        // horizontal scroll bar.
        this.contatoPanel11.setMaximumSize(new Dimension(1500, 800));
        this.contatoPanel11.setMinimumSize(new Dimension(1500, 800));
        this.contatoPanel11.setPreferredSize(new Dimension(1500, 800));
        this.tblRubricas.setModel(new DefaultTableModel(new Object[][]{{null, null, null, null}, {null, null, null, null}, {null, null, null, null}, {null, null, null, null}}, new String[]{"Title 1", "Title 2", "Title 3", "Title 4"}));
        this.jScrollPane2.setViewportView(this.tblRubricas);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = 1;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        this.contatoPanel11.add(this.jScrollPane2, gridBagConstraints);
        this.contatoScrollPane1.setViewportView(this.contatoPanel11);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = 1;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        this.pnlRubricas.add(this.contatoScrollPane1, gridBagConstraints);
        // The rubric tab is added last among the top-level tabs, so its index is 4.
        this.tabbed.addTab("Conferencia Rubricas 2299", this.pnlRubricas);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 7;
        // The tab pane spans seven columns and five rows below the header rows 0 to 2, and fills
        // the rest of the panel.
        gridBagConstraints.gridheight = 5;
        gridBagConstraints.fill = 1;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        this.add(this.tabbed, gridBagConstraints);
        this.contatoLabel1.setText("Identificador");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        this.add(this.contatoLabel1, gridBagConstraints);
        this.txtIdentificador.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        this.add(this.txtIdentificador, gridBagConstraints);
        this.txtDataCadastro.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = 23;
        // The left inset of 65 pushes the registration date away from the identifier field,
        // because the two share no label row.
        gridBagConstraints.insets = new Insets(0, 65, 0, 0);
        this.add(this.txtDataCadastro, gridBagConstraints);
        this.txtEmpresa.setMinimumSize(new Dimension(330, 18));
        this.txtEmpresa.setPreferredSize(new Dimension(330, 18));
        this.txtEmpresa.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 30, 0, 0);
        this.add(this.txtEmpresa, gridBagConstraints);
        this.pnlColaborador.setMinimumSize(new Dimension(550, 50));
        this.pnlColaborador.setPreferredSize(new Dimension(520, 50));
        this.txtNumReg.setMinimumSize(new Dimension(70, 18));
        this.txtNumReg.setPreferredSize(new Dimension(70, 18));
        // The registration number is acted on when the field loses focus, so tabbing out of it
        // runs the handler.
        this.txtNumReg.addFocusListener(new FocusAdapter(){

            public void focusLost(FocusEvent evt) {
                RecisaoNovaFrame.this.txtNumRegFocusLost(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        this.pnlColaborador.add(this.txtNumReg, gridBagConstraints);
        this.jLabel3.setText("Nr Registro");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        this.pnlColaborador.add(this.jLabel3, gridBagConstraints);
        this.lblNomeRazaoSocial1.setText("Colaborador");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        this.pnlColaborador.add(this.lblNomeRazaoSocial1, gridBagConstraints);
        this.txtColaborador.setToolTipText("Informe o Nome / Razão Social");
        this.txtColaborador.setMinimumSize(new Dimension(302, 25));
        this.txtColaborador.setPreferredSize(new Dimension(302, 25));
        this.txtColaborador.putClientProperty("ACCESS", 0);
        // setDocument replaces the field's document, so any earlier text is lost. Set text only
        // after this line.
        this.txtColaborador.setDocument(new FixedLengthDocument(40));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        this.pnlColaborador.add(this.txtColaborador, gridBagConstraints);
        this.btnColaborador.setIcon(new ImageIcon(this.getClass().getResource("/images/find.png")));
        this.btnColaborador.setText("Pesquisar");
        this.btnColaborador.addActionListener(new ActionListener(){

            public void actionPerformed(ActionEvent evt) {
                RecisaoNovaFrame.this.btnColaboradorActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        this.pnlColaborador.add(this.btnColaborador, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        this.add(this.pnlColaborador, gridBagConstraints);
    }

    private void cmbReposicaoVagaItemStateChanged(java.awt.event.ItemEvent evt) {
    }

    private void cmbTipoDeContratoItemStaeChanged(java.awt.event.ItemEvent evt) {
    }

    /**
     * Changing the rescisão type runs verificarTipoRescisao so the screen follows the new type.
     */
    private void cmbTipoRecisaoItemStateChanged(java.awt.event.ItemEvent evt) {
        verificarTipoRescisao();
    }

    private void btnImprimirMedias13ActionPerformed(java.awt.event.ActionEvent evt) {
        imprimirMediaDecimoTerceiro();
    }

    private void btnImprimirMediasAvisoActionPerformed(java.awt.event.ActionEvent evt) {
        imprimirMediaAvisoIndenizado();
    }

    private void btnImprimirMediasFeriasActionPerformed(java.awt.event.ActionEvent evt) {
        imprimirMediaFerias();
    }

    private void btnImprimirFeriasVencidasActionPerformed(java.awt.event.ActionEvent evt) {
        imprimirFeriasVencidas();
    }

    /**
     * All three aviso radio buttons call liberaTipoAviso, so the tipo de aviso controls follow
     * whichever option is chosen.
     */
    private void rdbTrabalhadoActionPerformed(java.awt.event.ActionEvent evt) {
        liberaTipoAviso();
    }

    private void rdbAvisoIndenizadoActionPerformed(java.awt.event.ActionEvent evt) {
        liberaTipoAviso();
    }

    private void rdbSemAvisoActionPerformed(java.awt.event.ActionEvent evt) {
        liberaTipoAviso();
    }

    private void cmbTipoAvisoItemStateChanged(java.awt.event.ItemEvent evt) {
    }

    /**
     * When the event code field loses focus, the event is looked up by that code.
     */
    private void txtCodigoEventoFocusLost(java.awt.event.FocusEvent evt) {
        getEventoPorCodigo();
    }

    /**
     * When the registration field loses focus, the colaborador is looked up by the typed text. The
     * search button passes null instead.
     */
    private void txtNumRegFocusLost(java.awt.event.FocusEvent evt) {
        buscarColaborador(txtNumReg.getText());
    }

    private void btnColaboradorActionPerformed(java.awt.event.ActionEvent evt) {
        buscarColaborador(null);
    }

    @Override
    public void currentObjectToScreen() {
        // Does nothing when no object is loaded, so the screen keeps its current contents.
        if (currentObject != null) {
            Recisao vo = (Recisao) currentObject;
            // The identifier is written only when it is positive. A new or unsaved record leaves
            // the field with whatever it already held.
            if ((vo.getIdentificador() != null) && (vo.getIdentificador() > 0)) {
                this.txtIdentificador.setLong(vo.getIdentificador());
            }
            vo.getCumprimentoAviso();
            // Assumes the record always has an empty and that empresa has a pessoa. Either being
            // null throws before any later field is filled.
            this.txtEmpresa.setText(vo.getEmpresa().getPessoa().getNome());
            dataAtualizacao = vo.getDataAtualizacao();
            this.txtDataCadastro.setCurrentDate(vo.getDataCadastro());
            // The colaborador is kept in a field before colaboradorToScreen runs, so that method
            // shows this record's worker and not the one loaded before.
            colaborador = vo.getColaborador();
            colaboradorToScreen();
            vo.getCumprimentoAviso();
            cmbIndicativoPensao.setSelectedItem(vo.getIndicativoPensao());
            txtValorPensaoAlimenticia.setDouble(vo.getValorPensao());
            cmbTipoRecisao.setSelectedItem(vo.getCadastroRecisao());
            // The pre-eventos list is only kept in the field and is not shown on screen here.
            // Other code reads it from the field.
            preEventosEsocial = vo.getPreEventosEsocial();
            this.cmbReposicaoVaga.setSelectedItem(vo.getReposicaoVaga());
            this.txtDataDemissao.setCurrentDate(vo.getDataDemissao());
            this.txtDataAfastamento.setCurrentDate(vo.getDataAfastamento());
            this.txtDataInicioAviso.setCurrentDate(vo.getDataInicioAviso());
            this.txtDataFinalAviso.setCurrentDate(vo.getDataFimAviso());
            this.txtDataPagamento.setCurrentDate(vo.getDataPagamento());
            // The false flag passed to addRows is used the same way for every table filled from
            // the record.
            this.tblMediaRecisao.addRows(vo.getMediaRecisao(), false);
            this.tblMediaFeriasVencidas.addRows(vo.getMediasFeriasVencidas(), false);
            this.tblEventosFixos.addRows(vo.getItemRescisao(), false);
            txtNrAvosDec.setDouble(vo.getNrAvosDec());
            txtMaiorSalario.setDouble(vo.getMaiorSalario());
            txtNrAvosFerias.setDouble(vo.getNrAvosFerias());
            txtNrDepIrrf.setShort(vo.getNrDependentes());
            txtBcInssRecisao.setDouble(vo.getBcInss());
            txtAliquotaInssRecisao.setDouble(vo.getAliquotaInss());
            txtValorInssRecisao.setDouble(vo.getVlrInss());
            txtBcIrrfRecisao.setDouble(vo.getBcIrrf());
            txtAliquotaIrrfRecisao.setDouble(vo.getAliquotaIrrf());
            txtValorIrrfRecisao.setDouble(vo.getVrlIrrf());
            txtVlrLiquido.setDouble(vo.getVlrLiquido());
            txtProventos.setDouble(vo.getVlrProventos());
            txtDescontos.setDouble(vo.getVlrDescontos());
            txtNrDiasTrabalhados.setDouble(vo.getNrDiasTrabalhados());
            txtFaltas.setDouble(vo.getNrFaltas());
            txtNrFeriados.setDouble(vo.getNrDiasferiados());
            txtNrAtestados.setDouble(vo.getDiasAtestado());
            txtNrFolgas.setDouble(vo.getNrDiasFolgas());
            txtNrDescontoDSR.setDouble(vo.getNrDescontoDSR());
            txtBcInssRecisao13.setDouble(vo.getBcInss13());
            txtAliquotaInssRecisao13.setDouble(vo.getAliquotaInss13());
            txtValorInssRecisao13.setDouble(vo.getVlrInss13());
            txtBcIrrfRecisao13.setDouble(vo.getBcIrrf13());
            txtAliquotaIrrfRecisao13.setDouble(vo.getAliquotaIrrf13());
            txtValorIrrfRecisao13.setDouble(vo.getVlrIrrf13());
            cmbTipoDeContrato.setSelectedItem(vo.getTipoContrato());
            txtUltimaRemuneracao.setDouble(vo.getUltimaRemuneracao());
            txtMediaFerias.setDouble(vo.getTotalMediaFerias());
            txtMediaAviso.setDouble(vo.getTotalMediaAviso());
            txtMedia13.setDouble(vo.getTotalMedia13());
            txtMediaFeriasVencidas.setDouble(vo.getTotalMediaFeriasVencidas());
            txtFaltasHoras.setDouble(vo.getNumeroFaltasHoras());
            txtNrFaltasDescontoFerias.setDouble(vo.getFaltasDescontoFerias());
            chcRecisaoComplementar.setSelectedFlag(vo.getRecisaoComplementar());
            txtFeriasVencidasInicial.setCurrentDate(vo.getDataInicialFeriasVencidas());
            txtFeriasVencidasFinal.setCurrentDate(vo.getDataFinalFeriasVencidas());
            txtDataUltimaFerias.setCurrentDate(vo.getUltimaDataFerias());
            txtBcGrrfIndenizado.setDouble(vo.getBcGrrfIndenizado());
            txtAliquotaGrrfIndenizado.setDouble(vo.getAliqGrrfIndenizado());
            txtValorGrrfIndenizado.setDouble(vo.getVlrGrrfIndenizado());
            txtBcGrrfSalario.setDouble(vo.getBcGrrfSalario());
            txtAliquotaGrrfSalario.setDouble(vo.getAliqGrrfSalario());
            txtValorGrrfSalario.setDouble(vo.getVlrGrrfsalario());
            txtSaldoFgts.setDouble(vo.getVlrSaldoFgts());
            // Both saldo fields are loaded from the same stored value, so on screen the current
            // saldo starts equal to the saved saldo.
            txtSaldoFgtsAtual.setDouble(vo.getVlrSaldoFgts());
            txtTotalBaseMes.setDouble(vo.getVlrTotalBaseMes());
            txtMulta40.setDouble(vo.getVlrMultaQuarentaPorCento());
            txtMulta10.setDouble(vo.getVlrMultaDezPorCento());
            txtTotalGrrf.setDouble(vo.getVlrTotalGrrf());
            txtDiasFeriasProporcionais.setDouble(vo.getDiasDireitoFeriasProporcionais());
            txtDiasFeriasVencidas.setDouble(vo.getDiasDireitoFeriasVencidas());
            txtVlrFgtsMesAnterior.setDouble(vo.getVlrFgtsMesAnterior());
            txtNrQuota.setDouble(vo.getNrQuota());
            txtDiasAviso.setDouble(vo.getDiasAviso());
            this.chkJornadaCumpridaIntegral.setSelectedFlag(vo.getJrnSemanalIntegral());
            this.chkSabadoCompensado.setSelectedFlag(vo.getSabadoCompensado());
            txtBcInssSalario.setDouble(vo.getBcInssSalario());
            txtAliqInssSalario.setDouble(vo.getAliqInssSalario());
            txtVlrInssSalario.setDouble(vo.getVlrInssSalario());
            txtBcInssFerias.setDouble(vo.getBcInssFerias());
            txtAliqInssFerias.setDouble(vo.getAliqInssFerias());
            txtVlrInssFerias.setDouble(vo.getVlrInssFerias());
            txtBcIrrfFerias.setDouble(vo.getBcIrrfFerias());
            txtAliqIrrfFerias.setDouble(vo.getAliqIrrfFerias());
            txtVlrIrrfFerias.setDouble(vo.getVlrIrrfFerias());
            txtPercAlimenticia.setDouble(vo.getPercPensao());
            this.chcAlterarImpostoManual.setSelectedFlag(vo.getAlterarImpostoManual());
            txtVlrIRRFFeriasGozadas.setDouble(vo.getVlrIrrfFeriasGozadas());
            txtDiasUteisDSR.setDouble(vo.getDiasUteisDRS());
            txtFolgasFeriadosDSR.setDouble(vo.getDiasFolgasFeriadosDSR());
            this.chcInformarDiasDSR.setSelectedFlag(vo.getInformarDiasDSR());
            this.txtDataVencimentoGRRF.setCurrentDate(vo.getDataVencimentoGrrf());
            txtFaltasFeriasVencidas.setDouble(vo.getFaltasFeriasVencidas());
            this.chcRescisaoComplementarPorDissidio.setSelectedFlag(vo.getComplementarComDissidio());
            this.chkAvosManual.setSelectedFlag(vo.getInformarAvosManualmente());
            this.txtAvosDecIndenizados.setDouble(vo.getAvosDecIndenizados());
            this.txtAvosFeriasIndenizadas.setDouble(vo.getAvosFeriasIndenizadas());
            this.txtAvosDecMaternidade.setDouble(vo.getAvosDecMaternidade());
            this.txtBcIrrfAnterior.setDouble(vo.getBcIrrfAnterior());
            this.txtVlrIrrfAnterior.setDouble(vo.getVlrIrrfAnterior());
            this.txtDecIndenizados.setCurrentDate(vo.getInicioContagemDecIndenizado());
            this.txtFeriasIndenizados.setCurrentDate(vo.getInicioContagemFeriasInd());
            this.chcRecisaoAcordo.setSelectedFlag(vo.getRecisaoPorAcordo());
            this.txtMulta20.setDouble(vo.getVlrMultaVintePorCentro());
            // The aviso panel and the centro de custo panel each get their object first and are
            // then told to repaint from it. Skipping the second call would leave the panel showing
            // old data.
            pnlAvisoTrabalhado.setCurrentObject(vo.getEmissaoAviso());
            pnlAvisoTrabalhado.currentObjectToScreen();
            txtObservacao.setText(vo.getObservacoes());
            txtNumeroCertidaoObito.setText(vo.getNumeroCertidaoObito());
            txtNumeroProcessoTrabalhista.setText(vo.getNumeroProcTrabalhista());
            tblRubricas.addRows(vo.getRubricas(), false);
            txtDiasContratoIntermitente.setDouble(vo.getDiasContratoIntermitente());
            tblConvocacaoIntermitente.addRows(vo.getConvocacao(), false);
            // Reads avisoIndenizado as a code: 0 selects indenizado, 1 trabalhado, 2 sem aviso.
            // Any other value leaves the radio buttons as they were, and a null value throws here
            // because equals is called on it.
            if (vo.getAvisoIndenizado().equals((short) 0)) {
                rdbAvisoIndenizado.setSelected(true);
            } else if (vo.getAvisoIndenizado().equals((short) 1)) {
                rdbTrabalhado.setSelected(true);
            } else if (vo.getAvisoIndenizado().equals((short) 2)) {
                rdbSemAviso.setSelected(true);
            }
            // Called after the radio button is set so the tipo de aviso controls follow the loaded
            // value rather than the previous record's selection.
            liberaTipoAviso();
            tblBaseInss.addRows(vo.getBaseInssEscalonada(), false);
            pnlCentroDeCusto.setCurrentObject(vo.getCentroCusto());
            pnlCentroDeCusto.currentObjectToScreen();
            txtLimiteEConsignado.setDouble(vo.getPercDescontoEConsignado());
        }
    }

    /**
     * Gives other code access to the payment date field.
     */
    public contato.swing.ContatoDateTextField getTxtDataPagamento() {
        return txtDataPagamento;
    }

    public void setTxtDataPagamento(contato.swing.ContatoDateTextField txtDataPagamento) {
        this.txtDataPagamento = txtDataPagamento;
    }

// Sem aviso previo
    private final static long EVENTO_LIQDUIDO = 1019L;

    @Override
    public void screenToCurrentObject() {

        // A new Recisao is built on every call, and it replaces currentObject at the end. The
        // identifier is copied only when it is positive, so an empty or zero field leaves vo
        // without one.
        Recisao vo = new Recisao();

        if ((txtIdentificador.getLong() != null) && (txtIdentificador.getLong() > 0L)) {
            vo.setIdentificador(txtIdentificador.getLong());
        }

        vo.setDataDemissao(txtDataDemissao.getCurrentDate());
        vo.setDataFimAviso(txtDataFinalAviso.getCurrentDate());
        vo.setDataInicioAviso(txtDataInicioAviso.getCurrentDate());
        vo.setDataPagamento(txtDataPagamento.getCurrentDate());
        vo.setDataAfastamento(txtDataAfastamento.getCurrentDate());
        vo.setEmpresa(StaticObjects.getLogedEmpresa());
        vo.setDataAtualizacao(dataAtualizacao);

        vo.setCadastroRecisao((CadastroRecisao) cmbTipoRecisao.getSelectedItem());
        vo.setColaborador(colaborador);
        vo.setDataCadastro(txtDataCadastro.getCurrentDate());

        // The notice type is stored as a code: 0 when the indemnified radio is selected, 1 for
        // worked notice, 2 for no notice. If none of the three is selected, avisoIndenizado is not
        // set on the new object.
        if (rdbAvisoIndenizado.isSelected()) {
            vo.setAvisoIndenizado((short) 0);
        } else if (rdbTrabalhado.isSelected()) {
            vo.setAvisoIndenizado((short) 1);
        } else if (rdbSemAviso.isSelected()) {
            vo.setAvisoIndenizado((short) 2);
        }

        // These five dates were already set above. Setting them again writes the same field
        // values.
        vo.setDataDemissao(txtDataDemissao.getCurrentDate());
        vo.setDataFimAviso(txtDataFinalAviso.getCurrentDate());
        vo.setDataInicioAviso(txtDataInicioAviso.getCurrentDate());
        vo.setDataPagamento(txtDataPagamento.getCurrentDate());
        vo.setDataAfastamento(txtDataAfastamento.getCurrentDate());

        vo.setItemRescisao(tblEventosFixos.getObjects());
        // Every child row points back to the same vo. This back-reference is rebuilt on each call
        // because vo is a new instance every time. The same applies to the averages,
        // overdue-vacation averages, call-ups, rubrics, eSocial pre-events and stepped INSS base
        // loops below.
        for (Object obj : vo.getItemRescisao()) {
            ItemMovimentoRescisao item = (ItemMovimentoRescisao) obj;
            item.setRecisao(vo);
        }

        vo.setMediaRecisao(tblMediaRecisao.getObjects());
        for (Object obj : vo.getMediaRecisao()) {
            MediaRecisaoColaborador media = (MediaRecisaoColaborador) obj;
            media.setRecisao(vo);
        }

        vo.setMediasFeriasVencidas(tblMediaFeriasVencidas.getObjects());
        // Overdue-vacation averages are linked through setRecisaoV, not setRecisao. This keeps
        // them apart from the termination averages, which use the same MediaRecisaoColaborador
        // type.
        for (MediaRecisaoColaborador media : vo.getMediasFeriasVencidas()) {
            media.setRecisaoV(vo);
        }

        // The vacancy replacement and contract type take the combo's selected item.
        vo.setReposicaoVaga((String) cmbReposicaoVaga.getSelectedItem());
        vo.setMaiorSalario(txtMaiorSalario.getDouble());
        vo.setNrAvosDec(txtNrAvosDec.getDouble());
        vo.setNrAvosFerias(txtNrAvosFerias.getDouble());
        vo.setNrDependentes(txtNrDepIrrf.getShort());

        vo.setBcInss(txtBcInssRecisao.getDouble());
        vo.setAliquotaInss(txtAliquotaInssRecisao.getDouble());
        vo.setVlrInss(txtValorInssRecisao.getDouble());

        vo.setBcIrrf(txtBcIrrfRecisao.getDouble());
        vo.setAliquotaIrrf(txtAliquotaIrrfRecisao.getDouble());
        vo.setVrlIrrf(txtValorIrrfRecisao.getDouble());

        // The FGTS base, rate and value on the main record are always written as zero here. The
        // FGTS figures the form does hold go into the GRRF and balance fields further down.
        vo.setBcFgts(0.0);
        vo.setAliquotaFgts(0.0);
        vo.setVrlFgts(0.0);
        vo.setVlrLiquido(txtVlrLiquido.getDouble());
        vo.setVlrDescontos(txtDescontos.getDouble());
        vo.setVlrProventos(txtProventos.getDouble());

        vo.setNrDiasTrabalhados(txtNrDiasTrabalhados.getDouble());
        vo.setNrFaltas(txtFaltas.getDouble());
        vo.setNumeroFaltasHoras(txtFaltasHoras.getDouble());
        vo.setNrDiasferiados(txtNrFeriados.getDouble());
        vo.setDiasAtestado(txtNrAtestados.getDouble());
        vo.setNrDiasFolgas(txtNrFolgas.getDouble());
        vo.setNrDescontoDSR(txtNrDescontoDSR.getDouble());
        vo.setBcInss13(txtBcInssRecisao13.getDouble());
        vo.setBcIrrf13(txtBcIrrfRecisao13.getDouble());
        vo.setAliquotaInss13(txtAliquotaInssRecisao13.getDouble());
        vo.setAliquotaIrrf13(txtAliquotaIrrfRecisao13.getDouble());
        vo.setVlrIrrf13(txtValorIrrfRecisao13.getDouble());
        vo.setVlrInss13(txtValorInssRecisao13.getDouble());
        vo.setTipoContrato((String) cmbTipoDeContrato.getSelectedItem());
        // setarUltimaRemuneracao runs before txtUltimaRemuneracao is read, so the stored last
        // remuneration reflects whatever that call puts in the field.
        setarUltimaRemuneracao();
        vo.setUltimaRemuneracao(txtUltimaRemuneracao.getDouble());
        vo.setTotalMedia13(txtMedia13.getDouble());
        vo.setTotalMediaAviso(txtMediaAviso.getDouble());
        vo.setTotalMediaFerias(txtMediaFerias.getDouble());
        vo.setFaltasDescontoFerias(txtNrFaltasDescontoFerias.getDouble());
        vo.setRecisaoComplementar(chcRecisaoComplementar.isSelectedFlag());
        vo.setDataInicialFeriasVencidas(txtFeriasVencidasInicial.getCurrentDate());
        vo.setDataFinalFeriasVencidas(txtFeriasVencidasFinal.getCurrentDate());
        vo.setUltimaDataFerias(txtDataUltimaFerias.getCurrentDate());

        vo.setBcGrrfSalario(txtBcGrrfSalario.getDouble());
        vo.setBcGrrfIndenizado(txtBcGrrfIndenizado.getDouble());

        vo.setAliqGrrfIndenizado(txtAliquotaGrrfIndenizado.getDouble());
        vo.setAliqGrrfSalario(txtAliquotaGrrfSalario.getDouble());

        vo.setVlrGrrfIndenizado(txtValorGrrfIndenizado.getDouble());
        vo.setVlrGrrfsalario(txtValorGrrfSalario.getDouble());
        vo.setVlrSaldoFgts(txtSaldoFgtsAtual.getDouble());
        vo.setVlrTotalBaseMes(txtTotalBaseMes.getDouble());
        vo.setVlrMultaQuarentaPorCento(txtMulta40.getDouble());
        vo.setVlrMultaDezPorCento(txtMulta10.getDouble());
        vo.setEmissaoAviso((EmissaoAvisoTrabalhado) pnlAvisoTrabalhado.getCurrentObject());
        vo.setVlrTotalGrrf(txtTotalGrrf.getDouble());
        vo.setDiasDireitoFeriasProporcionais(txtDiasFeriasProporcionais.getDouble());
        vo.setDiasDireitoFeriasVencidas(txtDiasFeriasVencidas.getDouble());
        vo.setVlrFgtsMesAnterior(txtVlrFgtsMesAnterior.getDouble());
        vo.setNrQuota(txtNrQuota.getDouble());
        vo.setDiasAviso(txtDiasAviso.getDouble());
        vo.setJrnSemanalIntegral(chkJornadaCumpridaIntegral.isSelectedFlag());
        vo.setSabadoCompensado(chkSabadoCompensado.isSelectedFlag());

        vo.setBcInssSalario(txtBcInssSalario.getDouble());
        vo.setAliqInssSalario(txtAliqInssSalario.getDouble());
        vo.setVlrInssSalario(txtVlrInssSalario.getDouble());
        vo.setBcInssFerias(txtBcInssFerias.getDouble());
        vo.setAliqInssFerias(txtAliqInssFerias.getDouble());
        vo.setVlrInssFerias(txtVlrInssFerias.getDouble());
        vo.setBcIrrfFerias(txtBcIrrfFerias.getDouble());
        vo.setAliqIrrfFerias(txtAliqIrrfFerias.getDouble());
        vo.setVlrIrrfFerias(txtVlrIrrfFerias.getDouble());

        vo.setPercPensao(txtPercAlimenticia.getDouble());
        vo.setAlterarImpostoManual(chcAlterarImpostoManual.isSelectedFlag());
        vo.setVlrIrrfFeriasGozadas(txtVlrIRRFFeriasGozadas.getDouble());

        vo.setDiasUteisDRS(txtDiasUteisDSR.getDouble());
        vo.setDiasFolgasFeriadosDSR(txtFolgasFeriadosDSR.getDouble());
        vo.setInformarDiasDSR(chcInformarDiasDSR.isSelectedFlag());
        vo.setDataVencimentoGrrf(txtDataVencimentoGRRF.getCurrentDate());
        vo.setFaltasFeriasVencidas(txtFaltasFeriasVencidas.getDouble());
        vo.setComplementarComDissidio(chcRescisaoComplementarPorDissidio.isSelectedFlag());
        vo.setInformarAvosManualmente(chkAvosManual.isSelectedFlag());
        vo.setAvosDecIndenizados(txtAvosDecIndenizados.getDouble());
        vo.setAvosFeriasIndenizadas(txtAvosFeriasIndenizadas.getDouble());
        vo.setAvosDecMaternidade(txtAvosDecMaternidade.getDouble());
        vo.setBcIrrfAnterior(txtBcIrrfAnterior.getDouble());
        vo.setVlrIrrfAnterior(txtVlrIrrfAnterior.getDouble());
        vo.setInicioContagemDecIndenizado(txtDecIndenizados.getCurrentDate());
        vo.setInicioContagemFeriasInd(txtFeriasIndenizados.getCurrentDate());
        vo.setVlrMultaVintePorCentro(txtMulta20.getDouble());
        vo.setRecisaoPorAcordo(chcRecisaoAcordo.isSelectedFlag());
        vo.setIndicativoPensao((EsocIndicativoPensao) cmbIndicativoPensao.getSelectedItem());
        vo.setValorPensao(txtValorPensaoAlimenticia.getDouble());
        vo.setObservacoes(txtObservacao.getText());

        vo.setNumeroCertidaoObito(txtNumeroCertidaoObito.getText());
        vo.setNumeroProcTrabalhista(txtNumeroProcessoTrabalhista.getText());
        vo.setRubricas(tblRubricas.getObjects());
        vo.setDiasContratoIntermitente(txtDiasContratoIntermitente.getDouble());
        vo.setConvocacao(tblConvocacaoIntermitente.getObjects());
        for (IntegracaoRecisaoContIntermitente i : vo.getConvocacao()) {
            i.setRecisao(vo);
        }
        for (Rubricas2299 rubrica : vo.getRubricas()) {
            rubrica.setRecisao(vo);
        }

        // The eSocial pre-events are attached only when the list is non-empty. If it is null or
        // empty, vo keeps its default pre-event list and nothing is linked.
        if (preEventosEsocial != null && !preEventosEsocial.isEmpty()) {
            vo.setPreEventosEsocial(preEventosEsocial);
            for (EsocPreEvento esoc : preEventosEsocial) {
                esoc.setRecisao(vo);
            }
        }

        vo.setBaseInssEscalonada(tblBaseInss.getObjects());
        for (BaseInssEscalonada baseInssEscalonada : vo.getBaseInssEscalonada()) {
            baseInssEscalonada.setRecisao(vo);
        }
        vo.setCentroCusto((CentroCusto) pnlCentroDeCusto.getCurrentObject());

        vo.setPercDescontoEConsignado(txtLimiteEConsignado.getDouble());

        // currentObject is replaced only after all fields and back-references are filled in. If a
        // cast or getter throws first, the previous object stays in place.
        currentObject = vo;
    }

    @Override
    public CoreBaseDAO getDAO() {
        return DAOFactory.getInstance().getDAORecisao();
    }

    @Override
    public void getFirstFocus() {
        txtNumReg.requestFocus();
    }

    @Override
    public void focusGained(FocusEvent e) {

    }

    /**
     * Screen reactions run only while isAllowAction() is true. Leaving the dismissal date
     * recomputes the termination dates. Leaving either avos field rebuilds currentObject from the
     * screen, so the typed count is captured right away.
     */
    @Override
    public void focusLost(FocusEvent e) {
        if (isAllowAction()) {
            // The listener is compared with the inner text component of the date field, because
            // focus events come from that component and not from the wrapper.
            if (e.getSource().equals(txtDataDemissao.getComponentDateTextField())) {
                setarDatasRecisao();
            } else if (e.getSource().equals(txtNrAvosDec)) {
                screenToCurrentObject();
            } else if (e.getSource().equals(txtNrAvosFerias)) {
                screenToCurrentObject();
            }
        }
    }

    /**
     * This deletes the selected rows from the termination averages table without any checks.
     */
    private void removerEventoMedia() {
        tblMediaRecisao.deleteSelectedRowsFromStandardTableModel(true);

    }

    @Override
    public void findFromPrimaryKey(Object key, boolean useClassFilter) {
        super.findFromPrimaryKey(key, true);
        createPanels();
    }

    /**
     * A selected fixed event can be deleted unless it is the net-pay event (event code
     * EVENTO_LIQDUIDO) or it came from a vacation item. In those two cases the reason is shown and
     * the row is kept. With nothing selected, this does nothing.
     */
    private void removerEventoFixo() {

        try {

            if (tblEventosFixos.getSelectedObject() != null) {
                ItemMovimentoRescisao item = (ItemMovimentoRescisao) tblEventosFixos.getSelectedObject();
                // This follows the chain from the colaborador event to its calculation type to the
                // event code. The chain is assumed to be fully populated; a null link throws
                // NullPointerException, which the ExceptionService handler below does not catch.
                if (item.getEventoColaborador().getTipoCalculoEvento().getEvento().getCodigo().equals(EVENTO_LIQDUIDO)) {
                    throw new ExceptionService("Evento de liquido nao pode ser excluido.");
                } else if (item.getItemFeriasRescisao() != null) {
                    throw new ExceptionService("Evento originado de ferias. Nao pode ser excluido.");
                }
                tblEventosFixos.deleteSelectedRowsFromStandardTableModel(true);

            }
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError(ex.getMessage());
        }
    }

    // End of variables declaration                
    private void buscarEventoFixo() {
        try {
            if ((txtMaiorSalario.getDouble() == null) || (txtMaiorSalario.getDouble() == 0.0)) {
                DialogsHelper.showInfo("Primeiro, preencha os Dados da Recisao");
                return;
            }
            Recisao vo = (Recisao) currentObject;
            List eventos = new ArrayList();
            boolean achou = false;
            TipoCalculoEvento tipo = (TipoCalculoEvento) FinderFrame.findOne(DAOFactory.getInstance().getTipoCalculoEventoDAO());
            verificarEventoConsignado(tipo);

            if (!existeEventoFixoIgual(tipo)) {
                EventoColaborador event = CompEventoColaboradorBase.criarEventoColaborador(tipo, colaborador, txtDataDemissao.getCurrentDate(), txtDataDemissao.getCurrentDate());
                // The new item starts with zero reference and value. It is placed first in the
                // table, and row 0 is selected after the reload.
                ItemMovimentoRescisao item = RecisaoNovaUtilities.createItemMovimentoRescisao(event, 0.0, 0.0, (short) 0, getCompoeMedia(tipo));
                eventos = tblEventosFixos.getObjects();
                eventos.add(0, item);
            } else {
                achou = true;
            }
            if (achou) {
                DialogsHelper.showError("Alguns Eventos ja estao na tabela.");
                return;
            } else {
                tblEventosFixos.addRows(eventos, false);
                tblEventosFixos.setSelectRows(0, 0);
                // The object receives the whole table before the averages are split out of it.
                // Only then are the averages shown again.
                vo.setItemRescisao(tblEventosFixos.getObjects());
                RecisaoNovaUtilities.getSepararMedias(vo);
                mostrarMedias(vo);
            }
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError(ex.getMessage());
        }
    }

    /**
     * Returns 1 when the type's vacation average is by reference or by value, and 0 for any other
     * setting. This is the "compoe media" flag for the new item.
     */
    private Short getCompoeMedia(TipoCalculoEvento tipo) {
        if (tipo.getMediaFerias().equals(EnumConstEventoMedias.MEDIA_REFERENCIA.getValue()) || tipo.getMediaFerias().equals(EnumConstEventoMedias.MEDIA_VALOR.getValue())) {
            return 1;
        }
        return 0;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // Button and checkbox events are ignored unless the panel currently allows actions.
        if (isAllowAction()) {
            if (e.getSource().equals(btnMostrarDados)) {
                getMostrarDados();
            } else if (e.getSource().equals(btnRemoverMediaDec)) {
                removerEventoMedia();
            } else if (e.getSource().equals(btnAddEventoFixo)) {
                buscarEventoFixo();
            } else if (e.getSource().equals(btnRemoverFixo)) {
                removerEventoFixo();
            } else if (e.getSource().equals(chkAvosManual)) {
                verificarAvosManual();
            } else if (e.getSource().equals(btnAddMediaRescisao)) {
                adicionarMediaRescisao();
            } else if (e.getSource().equals(btnAddMediaFeriasVencidas)) {
                adicionarMediaFeriasVencidas();
            } else if (e.getSource().equals(btnRemoverMediaFeriasVencidas)) {
                removerMediaFeriasVencidas();
            } else if (e.getSource().equals(chcAlterarImpostoManual)) {
                habilitarDesabilitarImposto();
            } else if (chcInformarDiasDSR.equals(e.getSource())) {
                informarDiasDSR();

            }
        }
    }

    /**
     * Clears the fields, then fills in the notice, leave and payment dates from the dismissal
     * date, the selected notice radio button and the rescission type. It then fills in the day
     * counts for the month of leave and recalculates the avos. Adding to DAY_OF_WEEK on a
     * GregorianCalendar moves the date by whole days, the same as DAY_OF_MONTH.
     */
    private void setarDatasRecisao() {
        try {
            limparCampos();
            if (txtDataDemissao.getCurrentDate() != null) {
                CadastroRecisao tipoRecisao = (CadastroRecisao) cmbTipoRecisao.getSelectedItem();
                GregorianCalendar g = new GregorianCalendar();
                g.setTime(txtDataDemissao.getCurrentDate());
                if (rdbAvisoIndenizado.isSelected() || rdbSemAviso.isSelected() || rdbTrabalhado.isSelected()) {
                    // A notice type can't be worked out without both the employee and the
                    // rescission type. In that case the method stops, with the fields already
                    // cleared.
                    if (colaborador == null) {
                        DialogsHelper.showError("Primeiro, informe um colaborador. ");
                        return;
                    } else if (tipoRecisao == null) {
                        DialogsHelper.showError("Primeiro, informe o tipo de recisao. ");
                        return;
                    }

                    // Worked notice applies only when getPedidoDemissao is not 0. It is always 30
                    // days. For a dismissal on the 10th, notice runs from the 11th to the 40th
                    // day, leave is on the last notice day, and payment is 9 days later.
                    if (rdbTrabalhado.isSelected()) {
                        if (!tipoRecisao.getPedidoDemissao().equals((short) 0)) {
                            g.add(GregorianCalendar.DAY_OF_WEEK, 1);
                            txtDataInicioAviso.setCurrentDate(g.getTime());
                            Integer diasAviso = 29;
                            txtDiasAviso.setDouble(diasAviso + 1.0);
                            g.add(GregorianCalendar.DAY_OF_WEEK, diasAviso);
                            txtDataFinalAviso.setCurrentDate(g.getTime());
                            g.setTime(txtDataFinalAviso.getCurrentDate());
                            g.add(GregorianCalendar.DAY_OF_WEEK, 9);
                            txtDataPagamento.setCurrentDate(g.getTime());
                            txtDataAfastamento.setCurrentDate(txtDataFinalAviso.getCurrentDate());
                        }
                    } else if (rdbAvisoIndenizado.isSelected()) {
                        // Indemnified notice with getPedidoDemissao equal to 0 uses the
                        // length-of-service notice. It is capped at 89 added days, so at most 90
                        // days are shown. Here leave and the 9-day payment count from the
                        // dismissal date, not from the end of the notice.
                        if (tipoRecisao.getPedidoDemissao().equals((short) 0)) {
                            g.add(GregorianCalendar.DAY_OF_WEEK, 1);
                            txtDataInicioAviso.setCurrentDate(g.getTime());
                            Integer diasAviso = (getDiasAviso(g).intValue() <= 89) ? getDiasAviso(g).intValue() : 89;
                            txtDiasAviso.setDouble(diasAviso + 1.0);
                            g.add(GregorianCalendar.DAY_OF_WEEK, diasAviso);
                            txtDataFinalAviso.setCurrentDate(g.getTime());
                            g.setTime(txtDataDemissao.getCurrentDate());
                            g.add(GregorianCalendar.DAY_OF_WEEK, 9);
                            txtDataPagamento.setCurrentDate(g.getTime());
                            txtDataAfastamento.setCurrentDate(txtDataDemissao.getCurrentDate());
                        } else {
                            g.add(GregorianCalendar.DAY_OF_WEEK, 1);
                            txtDataInicioAviso.setCurrentDate(g.getTime());
                            Integer diasAviso = 29;
                            txtDiasAviso.setDouble(diasAviso + 1.0);
                            g.add(GregorianCalendar.DAY_OF_WEEK, diasAviso);
                            txtDataFinalAviso.setCurrentDate(g.getTime());
                            g.setTime(txtDataDemissao.getCurrentDate());
                            g.add(GregorianCalendar.DAY_OF_WEEK, 9);
                            txtDataPagamento.setCurrentDate(g.getTime());
                            txtDataAfastamento.setCurrentDate(txtDataDemissao.getCurrentDate());
                        }

                    } else {
                        txtDataInicioAviso.setCurrentDate(g.getTime());
                        txtDataFinalAviso.setCurrentDate(g.getTime());
                        txtDataAfastamento.setCurrentDate(g.getTime());
                        txtDiasAviso.setDouble(0.0);
                        g.add(GregorianCalendar.DAY_OF_WEEK, 9);
                        txtDataPagamento.setCurrentDate(g.getTime());
                    }
                } else {
                    DialogsHelper.showError("Informe o Tipo de Aviso, se houver. ");
                    return;
                }

            }
            // For these cases only the screen values are copied to the object. Day counts and avos
            // are not calculated.
            if (colaborador == null || colaborador.getEsocCategoriaTrabalhador().getCodigo().equals("111")) {
                screenToCurrentObject();
                return;
            }
            // The period runs from the first day of the leave month up to the leave date. In the
            // result map, "DIAS_FOLGA", "DIAS_UTEIS" and "DIAS_FERIADOS" are read back as Doubles.
            HashMap hash = new CalculoFolhaPagamentoUtilities().findDiasPeriodoApuracao(getPrimeiroDiaDataAfastamento(txtDataAfastamento.getCurrentDate()), txtDataAfastamento.getCurrentDate(), StaticObjects.getLogedEmpresa().getIdentificador(), "rescisao");
            Double diasFolgas = (Double) hash.get("DIAS_FOLGA");
            Double diasUteis = (Double) hash.get("DIAS_UTEIS");
            Double diasFeriados = (Double) hash.get("DIAS_FERIADOS");
            CoreRequestContext request = new CoreRequestContext();
            request.setAttribute("colaborador", colaborador);
            request.setAttribute("dataInicio", getPrimeiroDiaDataAfastamento(txtDataAfastamento.getCurrentDate()));
            request.setAttribute("dataFinal", txtDataAfastamento.getCurrentDate());
            Integer diasAfastamento = (Integer) ServiceFactory.getServiceRecisaoNova().execute(request, "findDataRetornoFerias");
            Integer diasAtestado = (Integer) ServiceFactory.getServiceRecisaoNova().execute(request, "findDiasAtestados");

            // Days on leave and days with medical certificates are removed from the working days.
            // When working days don't exceed the leave days, holidays and days off are folded into
            // one total before subtracting. The result is then kept only as working days, and
            // holidays and days off become 0.
            if ((diasAfastamento != null && diasAfastamento > 0) || (diasAtestado != null && diasAtestado > 0)) {
                if (diasUteis > diasAfastamento) {
                    diasUteis = (diasUteis - (diasAfastamento) - (diasAtestado));
                } else {
                    Double total = diasFeriados + diasFolgas + diasUteis;
                    diasUteis = 0.0;
                    diasFeriados = 0.0;
                    diasFolgas = 0.0;
                    total = (total - (diasAfastamento) - (diasAtestado));
                    diasUteis = total;
                }
            }
            // For tipo salario "5", the counts are shown as found. Otherwise a month that adds up
            // to more than 30 days loses one working day. For example, 22 + 5 + 4 = 31 days gives
            // 21 working days, so the month totals 30.
            if (colaborador.getTipoSalario().getCodigo().equals("5")) {
                txtNrDiasTrabalhados.setDouble(diasUteis);
                txtNrFeriados.setDouble(diasFeriados);
                txtNrFolgas.setDouble(diasFolgas);
                txtNrAtestados.setDouble(diasAtestado.doubleValue());
            } else {
                if (diasFeriados + diasFolgas + diasUteis > 30) {
                    diasUteis = (diasUteis - 1);
                }
                txtNrDiasTrabalhados.setDouble(diasUteis);
                txtNrFeriados.setDouble(diasFeriados);
                txtNrFolgas.setDouble(diasFolgas);
                txtNrAtestados.setDouble(diasAtestado.doubleValue());
            }
            // The avos depend on the dates just set, so the object must be updated before they are
            // recalculated.
            screenToCurrentObject();
            getNrAvosRecisao();
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError(ex.getMessage());
        }
    }

    /**
     * Days of indemnified notice, as used by the caller: 30 days plus 3 per full year of service,
     * minus 1. The caller adds that 1 back on display. Years use integer division by 365. With
     * 1,826 days since admission, that is 5 years, giving 5 * 3 + 30 - 1 = 44, shown as 45. Less
     * than 365 days gives 29, shown as 30.
     */
    private Integer getDiasAviso(GregorianCalendar g) {
        Integer diasDatas = CalculoEventoUtilities.dataDiff(colaborador.getDataAdmissao(), g.getTime()) + 1;
        diasDatas = (diasDatas / 365);
        // 30 dias mais 3 por ano trabalhado
        return ((diasDatas) * 3) + 30 - 1;
    }

    /**
     * For indemnified or no notice, this returns the day of the month of the dismissal. For worked
     * notice, it returns the day of the month of the final notice date.
     */
    private Double getDiasTrabalhados(Date dataDemissao) {
        Integer diasTrabalhados = 0;
        GregorianCalendar g = new GregorianCalendar();
        g.setTime(dataDemissao);
        if ((rdbAvisoIndenizado.isSelected()) || (rdbSemAviso.isSelected())) {
            diasTrabalhados = g.get(GregorianCalendar.DAY_OF_MONTH);
        } else {
            g.setTime(txtDataFinalAviso.getCurrentDate());
            diasTrabalhados = g.get(GregorianCalendar.DAY_OF_MONTH);
        }
        return diasTrabalhados.doubleValue();

    }

    /**
     * Recalculates the 13th-salary and vacation avos, the vacation periods and the indemnified
     * counts, then shows them. An employee and their weekly working hours are required. Without
     * them, an error dialog is shown and no field changes. With no current object, nothing
     * happens.
     */
    private void getNrAvosRecisao() {

        try {
            if (currentObject != null) {

                Recisao vo = (Recisao) currentObject;
                if (vo.getColaborador() == null) {
                    throw new ExceptionService("Colaborador nao informado");
                } else if (vo.getColaborador().getJornadaSemanal() == null) {
                    throw new ExceptionService("Jornada semanal para Ferias nao informado.");
                }
                RecisaoNovaUtilities.getNrAvos(vo);
                txtNrAvosDec.setDouble(vo.getNrAvosDec());
                txtNrAvosFerias.setDouble(vo.getNrAvosFerias());
                txtAvosDecMaternidade.setDouble(vo.getAvosDecMaternidade());

                txtFeriasVencidasInicial.setCurrentDate(vo.getDataInicialFeriasVencidas());
                txtFeriasVencidasFinal.setCurrentDate(vo.getDataFinalFeriasVencidas());
                txtDataUltimaFerias.setCurrentDate(vo.getUltimaDataFerias());
                txtDiasFeriasProporcionais.setDouble(vo.getDiasDireitoFeriasProporcionais());
                txtDiasFeriasVencidas.setDouble(vo.getDiasDireitoFeriasVencidas());
                txtNrFaltasDescontoFerias.setDouble(vo.getFaltasDescontoFerias());
                txtFaltasFeriasVencidas.setDouble(vo.getFaltasFeriasVencidas());

                txtDecIndenizados.setCurrentDate(vo.getInicioContagemDecIndenizado());
                txtFeriasIndenizados.setCurrentDate(vo.getInicioContagemFeriasInd());

                txtAvosDecIndenizados.setDouble(vo.getAvosDecIndenizados());
                txtAvosFeriasIndenizadas.setDouble(vo.getAvosFeriasIndenizadas());


            }
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError(ex.getMessage());
        }
    }

    /**
     * Despite its name, true enables the four avos fields for manual input and false locks them.
     */
    private void desabilitarAvos(boolean b) {
        txtNrAvosDec.setEnabled(b);
        txtNrAvosFerias.setEnabled(b);
        txtAvosDecIndenizados.setEnabled(b);
        txtAvosFeriasIndenizadas.setEnabled(b);

    }

    @Override
    public void newAction() throws ExceptionService {
        validarRubricasEventoImpostos();
        super.newAction();
        habilitarImpostoRecisao(false);
        desabilitarAvos(false);
        grupoTipoAviso.clear();
        deletePanels();
        liquidoAnterior = 0.0;

        // Each new record starts with the company's eConsignado discount percentage as its limit.
        txtLimiteEConsignado.setDouble(StaticObjects.getEmpresaRh().getPercDescontoEConsignado());
    }

    /**
     * Unchecking manual avos locks the fields again and recalculates them, overwriting any values
     * typed in by hand.
     */
    private void verificarAvosManual() {
        if (chkAvosManual.isSelected()) {
            desabilitarAvos(true);
        } else {
            desabilitarAvos(false);
            getNrAvosRecisao();
        }

    }

    /**
     * Builds the average lines for the termination from the current Recisao and shows them.
     * Workers whose category code is "111" get no averages at all. Regular averages (vacation,
     * 13th salary and notice) go to the averages table. Overdue vacation averages go to their own
     * table.
     */
    private void preencherMediasRecisao() throws ExceptionService {

        Recisao vo = (Recisao) currentObject;

        if (!vo.getColaborador().getEsocCategoriaTrabalhador().getCodigo().equals("111")) {

            //ABA MEDIAS
            List medias = new ArrayList();
            List mediasVencidas = new ArrayList();
            // Definir o intervalo que consta no ultimo recibo de Ferias
            // Media Recisão
            List aux = new ArrayList();
            //Ferias
            List lista = (List) ServiceFactory.getServiceRecisaoNova().execute(
                    RecisaoNovaUtilities.getRequest(vo, vo.getUltimaDataFerias()),
                    "findMediasFeriasRecisaoVariavel");
            for (Object ob : lista) {
                HashMap h = (HashMap) ob;
                h.put("recisao", vo);
                h.put("avos", txtNrAvosFerias.getDouble());
                h.put("periodoInicial", vo.getUltimaDataFerias());
                h.put("periodoFinal", vo.getDataAfastamento());
                MediaRecisaoColaborador media = RecisaoNovaUtilities.createMediaRecisaoFerias(h, EnumConstTipoCalculoEvento.CALCULO_FERIAS.getValue(), aux);
                // Only averages with a positive value are kept. Each is also put in aux, which
                // goes back into the next createMediaRecisaoFerias call, so later lines in the
                // same group can see the earlier ones. aux is reset before each group.
                if ((media != null) && (media.getValor() > 0D)) {
                    medias.add(media);
                    aux.add(media);
                }
            }
            aux = new ArrayList();
            //Ferias Fixa
            lista = new ArrayList();
            lista = (List) ServiceFactory.getServiceRecisaoNova().execute(CoreRequestContext.newInstance().setAttribute("colaborador", vo.getColaborador()),
                    "findMediaFeriasRescisaoFixa");
            for (Object ob : lista) {
                HashMap h = (HashMap) ob;
                h.put("recisao", vo);
                h.put("avos", txtNrAvosFerias.getDouble());
                h.put("periodoInicial", vo.getUltimaDataFerias());
                h.put("periodoFinal", vo.getDataAfastamento());
                MediaRecisaoColaborador media = RecisaoNovaUtilities.createMediaRecisaoFerias(h, EnumConstTipoCalculoEvento.CALCULO_FERIAS.getValue(), aux);
                if ((media != null) && (media.getValor() > 0D)) {
                    medias.add(media);
                    aux.add(media);
                }
            }
            // Media Fixa
            Date primeiroJaneiro = DateUtil.intToDate(DateUtil.yearFromDate(vo.getDataAfastamento()), 1, 1);
            Date periodoFinal = vo.getDataAfastamento();
            lista = (List) ServiceFactory.getServiceRecisaoNova().execute(CoreRequestContext.newInstance()
                    .setAttribute("colaborador", vo.getColaborador())
                    .setAttribute("periodo", primeiroJaneiro)
                    .setAttribute("periodoFinal", periodoFinal),
                    "findMediaFixaDecRescisao");
            for (Object ob : lista) {
                EventoColaborador eventoColaborador = (EventoColaborador) ob;
                HashMap hash = new HashMap();
                hash.put("recisao", vo);
                // Uses 1 avo when the record's 13th-salary avos are zero or negative, so a fixed
                // average is never weighted by zero avos.
                hash.put("avos", (vo.getNrAvosDec().doubleValue() > 0D ? vo.getNrAvosDec().doubleValue() : 1D));
                hash.put("periodoInicial", getPeriodoInicialDec(vo.getColaborador().getDataAdmissao(), DateUtil.yearFromDate(vo.getDataAfastamento())));
                hash.put("periodoFinal", vo.getDataAfastamento());
                hash.put("eventoColaborador", eventoColaborador);
                MediaRecisaoColaborador media = RecisaoNovaUtilities.createMediaFixaDec(hash);
                // Fixed 13th-salary averages are added without the null or positive-value check
                // the other groups use.
                medias.add(media);
            }
            //13º
            lista = new ArrayList();
            aux = new ArrayList();
            lista = (List) ServiceFactory.getServiceRecisaoNova().execute(
                    RecisaoNovaUtilities.getRequest(vo, getDataInicioMediaDec(vo)),
                    "findMediasDecRecisao");
            for (Object ob : lista) {
                HashMap h = (HashMap) ob;
                h.put("recisao", vo);
                h.put("avos", vo.getNrAvosDec());
                h.put("periodoInicial", getPeriodoInicialDec(vo.getColaborador().getDataAdmissao(), DateUtil.yearFromDate(vo.getDataAfastamento())));
                h.put("periodoFinal", vo.getDataAfastamento());
                MediaRecisaoColaborador media = RecisaoNovaUtilities.createMediaRecisaoFerias(h, EnumConstTipoCalculoEvento.CALCULO_DEC_13O.getValue(), aux);
                if ((media != null) && (media.getValor() > 0D)) {
                    medias.add(media);
                    aux.add(media);
                }
            }
            // Pegar a media do aviso
            aux = new ArrayList();
            lista = new ArrayList();
            // Notice averages, variable and fixed, are searched only when avisoIndenizado is 0.
            // Any other value adds no notice lines.
            if (vo.getAvisoIndenizado().equals((short) 0)) {
                lista = (List) ServiceFactory.getServiceRecisaoNova().execute(
                        RecisaoNovaUtilities.getRequest(vo, getDataInicioAviso(vo)),
                        "findMediasAvisoRecisao");
                for (Object ob : lista) {
                    HashMap h = (HashMap) ob;
                    h.put("recisao", vo);
                    h.put("avos", getAvosAviso(vo));
                    h.put("periodoInicial", getPeriodoInicial(vo));
                    h.put("periodoFinal", vo.getDataAfastamento());
                    MediaRecisaoColaborador media = RecisaoNovaUtilities.createMediaRecisaoFerias(h, EnumConstTipoCalculoEvento.CALCULO_RESCISAO.getValue(), aux);
                    if ((media != null) && (media.getValor() > 0D)) {
                        medias.add(media);
                        aux.add(media);
                    }
                }
                aux = new ArrayList();
                lista = new ArrayList();
                lista = (List) ServiceFactory.getServiceRecisaoNova().execute(CoreRequestContext.newInstance().setAttribute("colaborador", vo.getColaborador()),
                        "findMediaFixaAvisoIndenizado");
                for (Object ob : lista) {
                    HashMap h = (HashMap) ob;
                    h.put("recisao", vo);
                    h.put("avos", getAvosAviso(vo));
                    h.put("periodoInicial", getPeriodoInicial(vo));
                    h.put("periodoFinal", vo.getDataAfastamento());
                    MediaRecisaoColaborador media = RecisaoNovaUtilities.createMediaRecisaoFerias(h, EnumConstTipoCalculoEvento.CALCULO_RESCISAO.getValue(), aux);
                    if ((media != null) && (media.getValor() > 0D)) {
                        medias.add(media);
                        aux.add(media);
                    }
                }
            }
            // Ferias Vencidas
            // Ferias Vencidas Variavel
            if ((vo.getDataInicialFeriasVencidas() != null) && (vo.getDataFinalFeriasVencidas() != null)) {
                aux = new ArrayList();
                List l = (List) ServiceFactory.getServiceRecisao().execute(
                        CoreRequestContext.newInstance().setAttribute("colaborador", vo.getColaborador())
                        .setAttribute("dataInicial", vo.getDataInicialFeriasVencidas())
                        .setAttribute("dataFinal", vo.getDataFinalFeriasVencidas()),
                        ServiceRecisao.VALOR_MEDIA_FERIAS);
                for (Object ob : l) {
                    HashMap h = (HashMap) ob;
                    h.put("recisao", vo);
                    h.put("avos", 12D);
                    h.put("periodoInicial", vo.getDataInicialFeriasVencidas());
                    h.put("periodoFinal", vo.getDataFinalFeriasVencidas());
                    // Type 9 is passed as given to createMediaRecisaoFeriasVencidas.
                    MediaRecisaoColaborador media = RecisaoNovaUtilities.createMediaRecisaoFeriasVencidas(h, (short) 9, aux);
                    if ((media != null) && (media.getValor() > 0D)) {
                        mediasVencidas.add(media);
                        aux.add(media);
                    }
                }
                // Ferias Vencidas Fixa
                l = new ArrayList();
                aux = new ArrayList();
                l = (List) ServiceFactory.getServiceRecisaoNova().execute(CoreRequestContext.newInstance().setAttribute("colaborador", vo.getColaborador()),
                        "findMediaFeriasRescisaoFixa");
                for (Object ob : l) {
                    HashMap h = (HashMap) ob;
                    h.put("recisao", vo);
                    h.put("avos", 12D);
                    h.put("periodoInicial", vo.getDataInicialFeriasVencidas());
                    h.put("periodoFinal", vo.getDataFinalFeriasVencidas());
                    MediaRecisaoColaborador media = RecisaoNovaUtilities.createMediaRecisaoFeriasVencidas(h, (short) 9, aux);
                    if ((media != null) && (media.getValor() > 0D)) {
                        mediasVencidas.add(media);
                        aux.add(media);
                    }
                }
            }
            // Inclui as medias encontradas e atualiza os quadros
            tblMediaRecisao.addRows(medias, false);
            tblMediaFeriasVencidas.addRows(mediasVencidas, false);

            vo.setMediaRecisao(medias);
            vo.setMediasFeriasVencidas(mediasVencidas);

            RecisaoNovaUtilities.getSepararMedias(vo);

            mostrarMedias(vo);
        }
    }

    /**
     * Builds every termination item for the current Recisao, then runs the fixed chain of
     * adjustments and tax steps. It returns early when the termination reason code is "17",
     * leaving the record's items unchanged. Category "111" takes only the intermittent-call path.
     */
    private void preencherItensRecisao() throws ExceptionService {

        Recisao vo = (Recisao) currentObject;

        if ((vo.getCadastroRecisao().getEsocMotivoDesligamento() != null) && vo.getCadastroRecisao().getEsocMotivoDesligamento().getCodigo().equals("17")) {
            return;
        }

        List itensRecisao = new ArrayList();

        if (!vo.getColaborador().getEsocCategoriaTrabalhador().getCodigo().equals("111")) {

            boolean achou = false;
            List eventFixos = new ArrayList();

            for (TipoCalculoEvento tipo : vo.getCadastroRecisao().getEventos()) {
                //preenchendo itens com 0 para pegar primeiro eventos sistema

                System.err.println(tipo.getEvento().getDescricao());

                if (RecisaoNovaUtilities.eventoCompoeTipoRecisao(tipo, vo)) {
                    // The event's start and end dates are both the payment date. The colaborador
                    // field is used here, not the record's worker.
                    EventoColaborador eventCol = RecisaoNovaUtilities.createEventoColaborador(tipo, colaborador, vo.getDataPagamento(), vo.getDataPagamento());
                    Double referencia = RecisaoNovaUtilities.calcularReferenciaRecisao(vo.getColaborador(), tipo.getEvento(), vo, 1, eventFixos);
                    // Items from the termination setup start with value 0 and only a calculated
                    // reference. The later calculation steps fill in their values.
                    ItemMovimentoRescisao item = RecisaoNovaUtilities.createItemMovimentoRescisao(eventCol, 0D, referencia, (short) 0, (short) 0);
                    itensRecisao.add(item);
                }
            }

            //PEGANDO EVENTOS FIXOS CADASTRADO COM O COLABORADOR
            eventFixos = (List) ServiceFactory.getServiceRecisao().execute(CoreRequestContext.newInstance()
                    .setAttribute("colaborador", vo.getColaborador()).setAttribute("dataParametro", vo.getDataAfastamento()).setAttribute("empresaRh", StaticObjects.getEmpresaRh()),
                    ServiceRecisao.FIND_EVENTOS_FIXOS_COLABORADORES);
            for (Object obj : eventFixos) {
                EventoColaborador event = (EventoColaborador) obj;
                System.err.println(event.getTipoCalculoEvento().getEvento().getDescricao());

                // achou is reset for each fixed event. When it stays true, the event's termination
                // type is already in the setup, and the check before adding skips the item so it
                // is not doubled.
                achou = false;
                ItemMovimentoRescisao item = new ItemMovimentoRescisao();

                // CALCULO SOBRE ADIANTAMENTO, VERIFICAR SE EVENTO CONFIGURADO NA EMPRESA.
                if  ((StaticObjects.getEmpresaRh().getTpAdiantamentoBeneficio() != null)
                        && (StaticObjects.getEmpresaRh().getTpAdiantamentoBeneficio() == null
                        || StaticObjects.getEmpresaRh().getTpAdiantamentoBeneficio().equals(event.getTipoCalculoEvento()))) {

                    item = calcularDescontoAdiantamento(vo);
                    if (item != null) {
                        itensRecisao.add(item);
                    }
                } else {
                    if (event.getTipoCalculoEvento().getTipoCalculoEventoRecisao() != null) {
                        for (Object object : vo.getCadastroRecisao().getEventos()) {
                            TipoCalculoEvento tipo = (TipoCalculoEvento) object;
                            // Besides an exact type match, a fixed event whose termination type
                            // has event code 701 also counts as found when the setup has event
                            // code 1998.
                            if (event.getTipoCalculoEvento().getTipoCalculoEventoRecisao().equals(tipo)
                                    || (event.getTipoCalculoEvento().getTipoCalculoEventoRecisao().getEvento().getCodigo().equals(701L) && (tipo.getEvento().getCodigo().equals(1998L)))) {
                                achou = true;
                                break;
                            }
                        }
                        if (achou == false) {
                            // Only when no match was found is the value calculated for the
                            // termination type and rounded to 2 decimals. The item is then created
                            // on that type, not on the fixed event.
                            Double valor = RecisaoNovaUtilities.calcularEventosRecisao(event.getTipoCalculoEvento().getEvento(), vo, 0D, 0D, 1, 0d, 1);
                            valor = ContatoFormatUtil.arrredondarNumero(valor, 2);
                            EventoColaborador evento = CompEventoColaboradorBase.criarEventoColaborador(event.getTipoCalculoEvento().getTipoCalculoEventoRecisao(), colaborador, vo.getDataPagamento(), vo.getDataPagamento());
                            item = RecisaoNovaUtilities.createItemMovimentoRescisao(evento, valor, 0D, (short) 0, (short) 0);

                        }

                    } else if (!event.getTipoCalculoEvento().getCalcularIntegralmenteRecisao().equals((short) 0) && (event.getDataFinal() != null)) {
                        if (event.getValor() > 0D) {
                            // An event marked for full payment on termination pays its value once
                            // for each month between the leave date and its end date. For example,
                            // 150.00 with a 3-month difference gives 450.00, with flag 1.
                            Integer difMeses = RhUtilities.getMonthsDifference(vo.getDataAfastamento(), event.getDataFinal());
                            Double valorEvento = event.getValor() * difMeses;
                            item = RecisaoNovaUtilities.createItemMovimentoRescisao(event, valorEvento, 0D, (short) 1, (short) 0);
                        }

                    } else if ((event.getTipoCalculoEvento().getEvento().getFormula() != null)
                            && !event.getTipoCalculoEvento().getEvento().getFormula().isEmpty()) {

                        //recalcula referencia de eventos, evento not null.
                        Double valor = RecisaoNovaUtilities.calcularEventosRecisao(event.getTipoCalculoEvento().getEvento(), vo, 0D, 0D, 1, event.getReferencia(), 0);
                        item = RecisaoNovaUtilities.createItemMovimentoRescisao(event, valor, 0D, (short) 1, (short) 0);
                    } else {
                        // The flag is 0 when the stored value is zero and 1 otherwise.
                        item = RecisaoNovaUtilities.createItemMovimentoRescisao(event, event.getValor(), 0D, event.getValor() == 0 ? (short) 0 : (short) 1, (short) 0);
                    }
                    if (achou == false && item.getEventoColaborador() != null) {
                        itensRecisao.add(item);
                    }
                }
            }

            // EVENTOS DA MANUTENÇÃO DE PONTO
            CoreRequestContext r = getCoreRequest(vo);
            List<MovPtoColaborador> movimentosPonto = (List<MovPtoColaborador>) CoreServiceFactory.getServiceApuracaoPontoColaboradorFolha().execute(r, "findApuracaoPtoDesligamento");

            // The dialog appears only when point-keeping movements exist for the termination.
            if (!movimentosPonto.isEmpty()) {

                DialogsHelper.showInfo("Eventos da Manutencao do ponto, serao interligados para a Folha");

                // AGRUPAR POR EVENTOS TRABALHADOS - HORAS,DIAS UTILIZADOS COM O MESMO EVENTO.
                List<HashMap> hash = new ArrayList<>();

                for (MovPtoColaborador movPto : movimentosPonto) {

                    achou = false;
                    TipoCalculoEvento tp = movPto.getTipoOcorrencia().getTipoCalculoEvento();
                    Double referencia = movPto.getReferencia();

                    for (HashMap hashMap : hash) {
                        TipoCalculoEvento tpHash = (TipoCalculoEvento) hashMap.get("EVENTO");
                        Double referenciaHash = (Double) hashMap.get("REFERENCIA");
                        if (tpHash.equals(tp)) {
                            // Movements with an equal TipoCalculoEvento are merged into one line
                            // by adding their references. For example, 2.5 and 4.0 hours of the
                            // same event give one item with reference 6.5.
                            referenciaHash = referenciaHash + referencia;
                            hashMap.put("REFERENCIA", referenciaHash);
                            achou = true;
                            break;
                        }
                    }

                    if (achou == false) {
                        HashMap h = new HashMap();
                        h.put("EVENTO", tp);
                        h.put("REFERENCIA", referencia);

                        hash.add(h);
                    }
                }

                for (HashMap h : hash) {
                    TipoCalculoEvento tp = (TipoCalculoEvento) h.get("EVENTO");
                    Double referencia = (Double) h.get("REFERENCIA");

                    // The merged reference is the input to the calculation, and the result is
                    // rounded to 2 decimals before the item is created.
                    Double valor = RecisaoNovaUtilities.calcularEventosRecisao(tp.getEvento(), vo, referencia, 0D, 1, 0D, 0);
                    valor = ContatoFormatUtil.arrredondarNumero(valor, 2);
                    EventoColaborador evento = CompEventoColaboradorBase.criarEventoColaborador(tp, colaborador, vo.getDataPagamento(), vo.getDataPagamento());
                    ItemMovimentoRescisao item = RecisaoNovaUtilities.createItemMovimentoRescisao(evento, valor, referencia, (short) 0, (short) 0);

                    itensRecisao.add(item);
                }
            }

            // The items must be on the record before the steps below, because each of them reads
            // and changes vo's items.
            vo.setItemRescisao(itensRecisao);
            // Atualiza Valor Pensão Alimenticia
            getPensaoAlimenticia(vo);

            // calcular desconto de faltas / DSR
            RecisaoNovaUtilities.getFaltasDSRRecisao(vo, txtFaltas.getDouble(), txtNrDescontoDSR.getDouble(), txtFaltasHoras.getDouble());

            // Verificar 13° Maternidade
            getEventoMaternidadeDecimoTerceiro(vo);

            // Atualizar valores evento fixos
            RecisaoNovaUtilities.calcularValoresEventosFixos(vo);

            // Verificar adiantamento de salario e adiantamento 13°
            RecisaoNovaUtilities.getArredMesAntAdiantamentoSalario(vo);
            // Advance deductions run after the fixed-event values are updated and before the taxes
            // are calculated.
            RecisaoNovaUtilities.getFindAdiantamentoDecimoTerceiro(vo);

            // Calcular Medida Provisoria
            getVerificarAfastamentoMedidaProvisoria(vo);
            
            // Verificar Ferias Pagas no mes
            RecisaoNovaUtilities.getEventosFeriasGozadas(vo);
            
            // verifica total de salario familia no mes
            RecisaoNovaUtilities.getValorSalarioFamilia(vo);

            // Verificar afastamento maternidade
            getVerificarAfastamentoMaternidade(vo);

            // calcula acerto do banco de horas
            getAcertoBancoHoras(vo);

            // verificar desconto de Ferias
            getDescontoFeriasPagoMaior(vo);

            // Atualizar Impostos
            calcularImpostoRecisao(vo);

            // Verificar Emprestimo Consignado
            RecisaoNovaUtilities.getFindEventoEmprestimoConsignado(vo);

            // Atualizar Impostos
            calcularImpostoRecisao(vo);

            // Verificar limite do Emprestimo Consignado
            RecisaoNovaUtilities.getVerificarLimiteEConsignado(vo);

            // Atualizar eventos na Tela
            tblEventosFixos.addRows(vo.getItemRescisao(), false);
        } else {
            // CASO DE CONVOCACAO INTERMITENTE
            getValorPagamentoConvocacaoIntermitente(vo);
        }
    }

    @Override
    public void clearScreen() {
        super.clearScreen();
        // Clearing also resets the registration date to today, the company name, the update
        // timestamp and the eSocial pre-events, and sets the previous net value to 0.
        txtDataCadastro.setCurrentDate(new Date());
        txtEmpresa.setText(StaticObjects.getLogedEmpresa().getPessoa().getNome());
        dataAtualizacao = null;
        preEventosEsocial = new ArrayList();
        liquidoAnterior = 0D;
    }

    /**
     * Reads the screen into currentObject, calculates the taxes, and replaces currentObject with
     * the result. It then writes that object to the screen and reads it back so both stay in step.
     * The vo passed in is reassigned only inside this method.
     */
    private void calcularImpostoRecisao(Recisao vo) throws ExceptionService {

        screenToCurrentObject();
        vo = RecisaoNovaUtilities.calculoImpostosRecisao(vo);
        currentObject = vo;
        currentObjectToScreen();
        screenToCurrentObject();
    }

    /**
     * Checks only the rows currently in the fixed-events table, comparing their TipoCalculoEvento
     * with equals. It returns true on the first match and false when the table is empty.
     */
    public boolean existeEventoFixoIgual(TipoCalculoEvento tipo) {

        for (Object obj : tblEventosFixos.getObjects()) {
            ItemMovimentoRescisao item = (ItemMovimentoRescisao) obj;
            if (item.getEventoColaborador().getTipoCalculoEvento().equals(tipo)) {
                return true;
            }
        }
        return false;
    }

    //Metodos Base Media Recisao
    private void adicionarMediaRescisao() {
        // Averages need the rescission data calculated first, which is what fills the highest
        // salary. Null or zero means it has not been calculated yet.
        if ((txtMaiorSalario.getDouble() == null) || (txtMaiorSalario.getDouble() == 0.0)) {
            DialogsHelper.showInfo("Primeiro, preencha os Dados da Rescisao.");
            return;
        }
        Recisao vo = (Recisao) currentObject;
        List l = new ArrayList();
        // Cancelling the finder returns null and adds no rows.
        TipoCalculoEvento tipoCalculo = (TipoCalculoEvento) finder(DAOFactory.getInstance().getTipoCalculoEventoDAO());
        if (tipoCalculo != null) {
            // Each average row starts with zero value, zero reference and flag 0, and is filled in
            // later by the rescission calculation.
            MediaRecisaoColaborador media = RecisaoNovaUtilities.createMediaRecisao(tipoCalculo, 0.0, 0.0, (short) 0, getTipoEvento(tipoCalculo), EnumConstTipoCalculoEvento.CALCULO_DEC_13O.getValue());
            l.add(media);
            media = RecisaoNovaUtilities.createMediaRecisao(tipoCalculo, 0.0, 0.0, (short) 0, getTipoEvento(tipoCalculo), EnumConstTipoCalculoEvento.CALCULO_FERIAS.getValue());
            l.add(media);

            // The rescission-type average is added only when the notice is not indemnified (flag
            // 0). Indemnified notice gets just the 13th-salary and vacation averages.
            if (vo.getAvisoIndenizado().equals((short) 0)) {
                media = RecisaoNovaUtilities.createMediaRecisao(tipoCalculo, 0.0, 0.0, (short) 0, getTipoEvento(tipoCalculo), EnumConstTipoCalculoEvento.CALCULO_RESCISAO.getValue());
                l.add(media);
            }
            tblMediaRecisao.addRows(l, true);
        }
    }

    /**
     * A vacation-average flag of 1 makes the event average by reference; any other value averages
     * by amount.
     */
    private Short getTipoEvento(TipoCalculoEvento tipoCalculo) {
        if (tipoCalculo.getMediaFerias().equals((short) 1)) {
            return EnumConstEventoMedias.MEDIA_REFERENCIA.getValue();
        }
        return EnumConstEventoMedias.MEDIA_VALOR.getValue();
    }

    //Metodos Recisao
    //Metodos de Calculo da Recisao
    private void getMostrarDados() {
        // The calculation runs behind a wait dialog. Any ExceptionService thrown along the way
        // stops the remaining steps and is shown to the user.
        ExecuteWithWait e = new ExecuteWithWait() {

            @Override
            public void execute() {
                try {
                    // The screen is copied into the current object first, because every later step
                    // reads from it.
                    screenToCurrentObject();
                    verificarColaboradorFerias();
                    boolean retValue = validarDadosRecisao();
                    // Nothing is calculated or locked when validation fails, so the user can still
                    // correct the collaborator.
                    if (retValue) {
                        validarExistenciaFolhaPagamento((Recisao) currentObject);
                        verificarEstabilidadeColaborador((Recisao) currentObject);
                        tratarPagamentoGRRF((Recisao) currentObject);
                        getSetarDiasDSR();
                        preencherMediasRecisao();
                        // Saves the table's averages into the object before looking up the last
                        // salary for the payment date.
                        calcularUltimoSalario();
                        preencherItensRecisao();
                        calcularImpostoRecisao((Recisao) currentObject);
                        // After the first calculation the collaborator fields are locked, so the
                        // items stay tied to the collaborator they were computed for.
                        desabilitarColaborador();
                        createPanels();
                    }
                } catch (ExceptionService ex) {
                    logger.error(ex.getMessage(), ex);
                    DialogsHelper.showError(ex.getMessage());
                }
            }
        };
        ThreadExecuteWithWait.execute(e, "Calculando Eventos de Rescisao!");
    }

    private void desabilitarColaborador() {
        txtNumReg.setEnabled(false);
        btnColaborador.setEnabled(false);
    }

    /**
     * Required fields are checked in the order they appear in the form. The first failure shows
     * its message, focuses the field where one exists, and returns false.
     */
    @Override
    public boolean isValidBeforeSave() {
        boolean retValue = true;
        Recisao vo = (Recisao) currentObject;
        retValue = TextValidation.validateRequired(vo.getCadastroRecisao());
        if (!retValue) {
            DialogsHelper.showError("Primero, informe o Tipo de Recisao.");
            return false;
        }
        retValue = TextValidation.validateRequired(vo.getColaborador());
        if (!retValue) {
            DialogsHelper.showError("Primeiro, informe o colaborador.");
            return false;
        }

        retValue = TextValidation.validateRequired(vo.getDataDemissao());
        if (!retValue) {
            DialogsHelper.showError("Primero, informe  a data da Demissao.");
            return false;
        }

        retValue = TextValidation.validateRequired(vo.getDataPagamento());
        if (!retValue) {
            DialogsHelper.showError("Primeiro, informe a data de Pagamento.");
            return false;
        }

        retValue = TextValidation.validateRequired(vo.getAvisoIndenizado());
        if (!retValue) {
            DialogsHelper.showError("Primeiro, informe o Tipo de Aviso");
            return false;
        }

        retValue = TextValidation.validateRequired(vo.getTipoContrato());
        if (!retValue) {
            DialogsHelper.showError("Primeiro, informe o Tipo de Contrato.");
            cmbTipoDeContrato.requestFocus();
            return false;
        }

        // The GRRF due date is required only when there is a GRRF total above zero.
        if ((vo.getVlrTotalGrrf() > 0.0) && (vo.getDataVencimentoGrrf() == null)) {
            DialogsHelper.showError("Primeiro, informe a Data do Vencimento da GRRF.");
            txtDataVencimentoGRRF.requestFocus();
            return false;
        }

        // When manual DSR days are selected, both the rest/holiday days and the working days must
        // be non-zero.
        if ((vo.getInformarDiasDSR().equals((short) 1)) && ((vo.getDiasFolgasFeriadosDSR() == 0.0) || (vo.getDiasUteisDRS() == 0.0))) {
            DialogsHelper.showError("Opcao para informar os Dias de DSR estao selecionada, informe os dias uteis e feriados para o calculo.");
            txtDiasUteisDSR.requestFocus();
            return false;
        }
        boolean achou = false;
        // The net-rescission event (code 1019) is required only when there are items. An empty
        // item list skips this check and goes on to the pension indicator.
        if (!vo.getItemRescisao().isEmpty()) {
            for (ItemMovimentoRescisao item : vo.getItemRescisao()) {
                //liquido so recisão
                if (item.getEventoColaborador().getTipoCalculoEvento().getEvento().getCodigo().equals(1019L)) {
                    achou = true;
                    break;
                }
            }
            if (!achou) {
                DialogsHelper.showError("Informe o Evento de Liquido de Rescisão, para zerar a Folha de Pagamento da Recisao");
                return achou;
            }
        }
        retValue = TextValidation.validateRequired(vo.getIndicativoPensao());
        if (!retValue) {
            DialogsHelper.showError("Indicativo de Pensao e obrigatoria");
            cmbIndicativoPensao.requestFocus();
            return retValue;
        }

        return true;
    }

    /**
     * On failure the error is logged and shown, and the highest salary keeps its previous value.
     */
    private void calcularUltimoSalario() {
        try {
            Recisao vo = (Recisao) currentObject;
            vo.setMediaRecisao(tblMediaRecisao.getObjects());
            Double vlrSalario = ColaboradorUtilities.getUltimoSalarioRecisao(vo.getColaborador(), vo.getDataPagamento());
            txtMaiorSalario.setDouble(vlrSalario);
            vo.setMaiorSalario(vlrSalario);
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError("Erro ao Calcular ultimo salario.");
        }
    }

    /**
     * Only items with a positive reference and a value flag of 0 are recalculated. Items whose
     * value is typed in by hand keep it. Both date arguments are the payment date.
     */
    private void calcularReferenciaEventoFixo(Recisao vo) {
        try {
            Double vlr = 0.0;
            for (Object obj : tblEventosFixos.getObjects()) {
                ItemMovimentoRescisao item = (ItemMovimentoRescisao) obj;
                if ((item.getReferencia() != null)
                        && (item.getReferencia() > 0.0)
                        && (item.getInformarValor().equals((short) 0))) {
                    vlr = RecisaoUtilities.calcularEventosRecisao(vo.getColaborador(), item.getEventoColaborador().getTipoCalculoEvento().getEvento(), vo, item.getReferencia(), vo.getDataPagamento(), vo.getDataPagamento(), 0.0);
                    item.setValor(vlr);
                }
            }
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError("Erro ao Calcular as Medias");
        }
    }

    /**
     * The window title is set after the first panels are added. The window is shown before its
     * preferred size is applied.
     */
    @Override
    public void print() throws ExceptionService {
        RelatoriosBaseFrame relatorio = RelatoriosBaseFrame.getInstance();
        relatorio.putPanel("Termo de Rescisão", new RelatorioIndividualRescisao());
        relatorio.putPanel("Aviso Prévio", new RelatorioIndividualAvisoPrevio());
        relatorio.putPanel("Demonstração do Cálculo de Média Salarial", new RelatorioIndividualDemonstracaoCalculoMediaSalarial());
        relatorio.putPanel("Arquivo Homolognet", new GeracaoArquivoHomolognetFrame());
        relatorio.setTitle("Termo de Rescisão");
        relatorio.putPanel("Pedido de Demissão com não Cumprimento do Aviso Prévio", new RelatorioIndividualPedidoDemissaoSemAviso());
        relatorio.putPanel("Pedido de Demissao Emitido pelo Empregado", new RelatorioIndividualPedidoDemissaoComAviso());
        relatorio.setVisible(true);
        relatorio.setPreferredSize(MainFrame.getInstance().getMaxSizeOnScreen());
    }

    private void mostrarMedias(Recisao vo) {
        txtMediaFerias.setDouble(vo.getTotalMediaFerias());
        txtMediaAviso.setDouble(vo.getTotalMediaAviso());
        txtMedia13.setDouble(vo.getTotalMedia13());
        txtMediaFeriasVencidas.setDouble(vo.getTotalMediaFeriasVencidas());
    }

    /**
     * Option ids do not follow list order; processOption dispatches by id, so ids and handlers
     * must stay paired.
     */
    @Override
    public List getOptions() {
        List aux = new ArrayList();
        aux.add(OptionMenu.newInstance().setIdOption(1).setTexto("Gerar Arquivo Seguro Desemprego"));
        aux.add(OptionMenu.newInstance().setIdOption(3).setTexto("Gerar GRRF."));
        aux.add(OptionMenu.newInstance().setIdOption(4).setTexto("Retificar Desligamento(2299)."));
        aux.add(OptionMenu.newInstance().setIdOption(5).setTexto("Eventos Esocial"));
        aux.add(OptionMenu.newInstance().setIdOption(2).setTexto("Reprocessar Rescisao"));
        aux.add(OptionMenu.newInstance().setIdOption(6).setTexto("Importar Convênio"));
        return aux;
    }

    @Override
    public void processOption(OptionMenu option) {
        if (option.getIdOption() == 1) {
            gerarArquivoSeguroDesemprego();
        } else if (option.getIdOption() == 2) {
            reprocessarRecisao();
        } else if (option.getIdOption() == 3) {
            gerarGrrf();
        } else if (option.getIdOption() == 5) {
            showEventosEsocial();
        } else if (option.getIdOption() == 4) {
            retificarDesligamento();
        } else if (option.getIdOption() == 6) {
            importarConvenio();
        }
    }

    /**
     * Stops early with a message when no rescission is loaded or the save dialog returns no file.
     * Write errors and service errors each get their own message.
     */
    private void gerarArquivoSeguroDesemprego() {
        try {
            Recisao r = (Recisao) this.currentObject;
            if (r == null) {
                DialogsHelper.showError("Primeiro pesquise uma rescisao");
                return;
            }
            File arquivo = ContatoFileChooserUtilities.getDirectoryAndFileToSave(CoreUtilityFactory.getUtilityFile().getFileName("DESLIGAMENTO", "SD"));
            if (arquivo == null) {
                DialogsHelper.showError("Primeiro, selecione um diretorio para salvar o arquivo");
                return;
            }
            HashMap h = new ArquivoSeguroDesempregoFrame().AbrirPeriodo(r);
            SeguroDesempregoUtilities.gerarArquivoSeguroDesemprego(arquivo, r, h);
        } catch (IOException ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError("Erro ao escrever no Arquivo de Seguro Desemprego.");
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError("Erro ao Criar o Arquivo de Seguro Desemprego.");
        }
    }

    /**
     * Recalculates and saves first, then refreshes the screen from the saved object before
     * checking the rescission's submission.
     */
    @Override
    public void confirmAction() throws ExceptionService {
        Recisao vo = (Recisao) currentObject;
        calcularRescisao(vo);
        currentObjectToScreen();
        verificarEnvioRecisao();
    }

    /**
     * The steps run in a fixed order. Averages are split before fixed events are valued, and taxes
     * are calculated before the negative-balance check, because that check reads the net value.
     * eSocial items and the remaining data are set before saving.
     */
    public void calcularRescisao(Recisao vo) throws ExceptionService {
        verificarEstabilidadeColaborador(vo);
        RecisaoNovaUtilities.getSepararMedias(vo);
        mostrarMedias(vo);
        RecisaoNovaUtilities.calcularValoresEventosFixos(vo);
        calcularImpostoRecisao(vo);
        gerarEventoSaldoSalarioNegativo(vo);
        calcularRubricasESocial(vo);
        setarDadosDados(vo);
        // The service persists the rescission and returns the saved object, which replaces the
        // current object so later screen updates show the stored state.
        currentObject = currentObject = ServiceFactory.getServiceRecisaoNova().execute(CoreRequestContext.newInstance().setAttribute("rescisao", vo), "salvarRescisao");
    }

    /**
     * Does nothing unless the net value is below zero and the company's RH settings name a
     * calculation type for negative rescission payments.
     */
    private void gerarEventoSaldoSalarioNegativo(Recisao vo) throws ExceptionService {
        if ((vo.getVlrLiquido() < 0.0)) {
            if (ToolMethods.isNotNull(StaticObjects.getEmpresaRh().getTipoCalculoPagRescisaoNeg())) {
                int ret = DialogsHelper.showQuestion("O valor líquido da Rescisão está negativo. Deseja criar um Evento de Ajuste para Finalizar a Rescisão com valor zerado?");
                // The adjustment runs only when the dialog answer is not 1; an answer of 1 leaves
                // the negative net value as it is and adds no item.
                if (!isEquals(ret, 1)) {
                    boolean achou = false;
                    // The adjustment amount is the absolute net value, so a net of -152.37 becomes
                    // an item of 152.37 that brings the net back to zero once taxes are
                    // recalculated.
                    Double vlr = Math.abs(vo.getVlrLiquido());
                    // If the rescission already holds an item for the company's negative-payment
                    // calculation type, its value is overwritten and no second item is added. This
                    // keeps the method from piling up duplicate adjustment items when the
                    // rescission is reprocessed.
                    for (ItemMovimentoRescisao itemMovimentoRescisao : vo.getItemRescisao()) {
                        if (isEquals(itemMovimentoRescisao.getEventoColaborador().getTipoCalculoEvento(), StaticObjects.getEmpresaRh().getTipoCalculoPagRescisaoNeg())) {
                            // The existing item is rounded to two decimals, while a newly created
                            // item below gets the unrounded absolute value.
                            itemMovimentoRescisao.setValor(ContatoFormatUtil.arrredondarNumero(vlr, 2));
                            achou = true;
                            break;
                        }
                    }
                    if (!achou) {
                        // The new collaborator event covers the single day of dismissal, both as
                        // start and end date.
                        EventoColaborador eventoColaborador = CompEventoColaboradorBase.criarEventoColaborador(
                                StaticObjects.getEmpresaRh().getTipoCalculoPagRescisaoNeg(),
                                vo.getColaborador(),
                                vo.getDataDemissao(),
                                vo.getDataDemissao());

                        ItemMovimentoRescisao item = RecisaoNovaUtilities.createItemMovimentoRescisao(eventoColaborador, vlr, 0.0, (short) 0, (short) 1);
                        vo.getItemRescisao().add(item);
                    }
                    // Taxes and totals must be recalculated after the adjustment item changes, or
                    // the stored net value would still be negative.
                    RecisaoNovaUtilities.calculoImpostosRecisao(vo);
                }
            }
        }

    }

    private void getCalcularDSSRHoraExtra(Recisao vo) throws ExceptionService {

        boolean achou = true;
        List aux = new ArrayList();
        Double valor = 0.0;

        if ((StaticObjects.getEmpresaRh().getGerarDSRHoraExtra() != null)
                && StaticObjects.getEmpresaRh().getGerarDSRHoraExtra().equals((short) 1)
                && StaticObjects.getEmpresaRh().getUnificarDsrHoraExtra().equals((short) 0)
                && vo.getColaborador().getHoraExtraHabitual().equals((short) 1)) {
            // Each item marked as composing overtime DSR either updates its existing DSR item or
            // produces a new one; the per-event mode applies only when unification is off.
            for (Object obj : vo.getItemRescisao()) {
                valor = 0.0;
                ItemMovimentoRescisao item = (ItemMovimentoRescisao) obj;
                if ((item.getEventoColaborador().getTipoCalculoEvento().getCompeDRSHoraExtra() != null)
                        && item.getEventoColaborador().getTipoCalculoEvento().getCompeDRSHoraExtra().equals((short) 1)
                        && (item.getEventoColaborador().getTipoCalculoEvento().getTipoCalculoDSRHoraExtra() != null)) {
                    achou = setarValorDSR(vo, item, item.getEventoColaborador().getTipoCalculoEvento().getTipoCalculoDSRHoraExtra());
                }
                // A DSR item is created only when no existing item carries the DSR event and the
                // source item has a positive value; items with no DSR event configured also get
                // here, since achou is left false from the previous iteration only when
                // setarValorDSR returned false.
                if (!achou && (item.getValor() > 0)) {
                    EventoColaborador eventoColaborador = CompEventoColaboradorBase.criarEventoColaborador(item.getEventoColaborador().getTipoCalculoEvento().getTipoCalculoDSRHoraExtra(), vo.getColaborador(), vo.getDataDemissao(), vo.getDataDemissao());
                    ItemMovimentoRescisao itemDSR = RecisaoNovaUtilities.createItemMovimentoRescisao(eventoColaborador, 0.0, 0.0, ((short) 0), ((short) 1));
                    // Without DSR working days the new DSR item keeps value and reference 0.0 but
                    // is still appended, so it stays visible as a manual entry.
                    if (vo.getDiasUteisDRS() > 0) {
                        // The DSR share of an overtime item is value divided by DSR working days
                        // times rest days and holidays, rounded to 2 places; e.g. 250.00 / 25 * 5
                        // = 50.00.
                        itemDSR.setValor(ContatoFormatUtil.arrredondarNumero(((item.getValor() / vo.getDiasUteisDRS()) * vo.getDiasFolgasFeriadosDSR()), 2));
                        itemDSR.setReferencia(ContatoFormatUtil.arrredondarNumero(((item.getReferencia() / vo.getDiasUteisDRS()) * vo.getDiasFolgasFeriadosDSR()), 2));
                    }
                    // New items are collected apart and appended after the loop, because adding to
                    // getItemRescisao() while iterating it would invalidate the iterator.
                    aux.add(itemDSR);
                }
                // Reset so the next item is not treated as unmatched because of this item's
                // result.
                achou = true;
            }
            vo.getItemRescisao().addAll(aux);

        } else if ((StaticObjects.getEmpresaRh().getGerarDSRHoraExtra() != null)
                && StaticObjects.getEmpresaRh().getGerarDSRHoraExtra().equals((short) 1)
                && StaticObjects.getEmpresaRh().getUnificarDsrHoraExtra().equals((short) 1)
                && vo.getColaborador().getHoraExtraHabitual().equals((short) 1)) {

            Double valorHoraExtra = getValorTotalHoraExtra(vo);
            // With no overtime value there is nothing to unify and no DSR item is created or
            // updated.
            if (valorHoraExtra <= 0) {
                return;
            }
            // Unlike the per-item branch, there is no check on DSR working days here, so a zero
            // count divides by zero before rounding.
            valorHoraExtra = ContatoFormatUtil.arrredondarNumero(((valorHoraExtra / vo.getDiasUteisDRS()) * vo.getDiasFolgasFeriadosDSR()), 2);
            if (StaticObjects.getEmpresaRh().getTipoCalculoEventoDRSHoraExtra() == null) {
                throw new ExceptionService("O evento de unificação de DSR de Hora extra não esta informado na Empresa Rh");
            }
            TipoCalculoEvento tpDsr = StaticObjects.getEmpresaRh().getTipoCalculoEventoDRSHoraExtra();
            // The unified DSR item is created only when no existing item matches it
            achou = false;
            for (ItemMovimentoRescisao ii : vo.getItemRescisao()) {
                // Only items whose value is not entered by hand are overwritten; every matching
                // automatic item receives the same unified value.
                if (ii.getEventoColaborador().getTipoCalculoEvento().equals(tpDsr) && ii.getInformarValor().equals((short) 0)) {
                    ii.setValor(valorHoraExtra);
                    achou = true;
                }
            }

            if (!achou) {
                EventoColaborador eventoColaborador = CompEventoColaboradorBase.criarEventoColaborador(tpDsr, vo.getColaborador(), vo.getDataDemissao(), vo.getDataDemissao());
                // The unified item is created with the last flag 0, unlike the per-item DSR items,
                // which use 1.
                ItemMovimentoRescisao itemDSR = RecisaoNovaUtilities.createItemMovimentoRescisao(eventoColaborador, 0.0, 0.0, ((short) 0), ((short) 0));
                itemDSR.setValor(valorHoraExtra);
                vo.getItemRescisao().add(itemDSR);
            }

        }
    }

    private Double getValorTotalHoraExtra(Recisao vo) throws ExceptionService {
        Double vlr = 0.0;
        if ((vo.getItemRescisao() != null) && !vo.getItemRescisao().isEmpty()) {
            for (Object obj : vo.getItemRescisao()) {
                ItemMovimentoRescisao item = (ItemMovimentoRescisao) obj;
                // Like the null-checked tests elsewhere, an unset getCompeDRSHoraExtra() flag
                // counts as not composing overtime DSR.
                if (Short.valueOf((short) 1).equals(item.getEventoColaborador().getTipoCalculoEvento().getCompeDRSHoraExtra())) {
                    vlr = vlr + item.getValor();
                }
            }
        }
        return vlr;
    }

    /**
     * Looks for the first item whose event type equals tipoCalculo and recalculates its DSR from
     * the given overtime item; returns false when no such item exists, telling the caller to
     * create one.
     */
    private boolean setarValorDSR(Recisao vo, ItemMovimentoRescisao itemHoraExtra, TipoCalculoEvento tipoCalculo) {
        boolean achou = false;
        for (ItemMovimentoRescisao item : vo.getItemRescisao()) {
            Double vlr = 0.0;
            if (!item.getEventoColaborador().getTipoCalculoEvento().equals(tipoCalculo)) {
                continue;
            }
            // When DSR working days are zero the reference is left unchanged and the value written
            // below is 0.0.
            if (vo.getDiasUteisDRS() > 0) {
                vlr = ContatoFormatUtil.arrredondarNumero(((itemHoraExtra.getValor() / vo.getDiasUteisDRS()) * vo.getDiasFolgasFeriadosDSR()), 2);
                item.setReferencia(ContatoFormatUtil.arrredondarNumero(((itemHoraExtra.getReferencia() / vo.getDiasUteisDRS()) * vo.getDiasFolgasFeriadosDSR()), 2));
            }
            // Values entered by hand (flag other than 0) keep their amount; only the reference is
            // refreshed.
            if ((item.getInformarValor() == null) || item.getInformarValor().equals((short) 0)) {
                item.setValor(vlr);
            }
            achou = true;
            // Only the first matching DSR item is updated.
            break;
        }
        return achou;
    }

    /**
     * Same per-item DSR logic as for overtime, applied to night-shift premium events; there is no
     * unified mode here.
     */
    private void getCalcularDSSRAddNoturno(Recisao vo) throws ExceptionService {
        boolean achou = true;
        Double valor = 0.0;
        List aux = new ArrayList();
        if ((StaticObjects.getEmpresaRh().getGerarDsrAdiconalNoturno() != null)
                && StaticObjects.getEmpresaRh().getGerarDsrAdiconalNoturno().equals((short) 1)
                && vo.getColaborador().getAddNoturnoHabitual().equals((short) 1)) {
            for (Object obj : vo.getItemRescisao()) {
                valor = 0.0;
                ItemMovimentoRescisao item = (ItemMovimentoRescisao) obj;
                if ((item.getEventoColaborador().getTipoCalculoEvento().getCompoeDSRAddNoturno() != null)
                        && item.getEventoColaborador().getTipoCalculoEvento().getCompoeDSRAddNoturno().equals((short) 1)
                        && (item.getEventoColaborador().getTipoCalculoEvento().getTipoCalculoDSRAddNoturno() != null)) {
                    achou = setarValorDSR(vo, item, item.getEventoColaborador().getTipoCalculoEvento().getTipoCalculoDSRAddNoturno());
                }

                if (!achou && (item.getValor() > 0)) {
                    EventoColaborador eventoColaborador = CompEventoColaboradorBase.criarEventoColaborador(item.getEventoColaborador().getTipoCalculoEvento().getTipoCalculoDSRAddNoturno(), vo.getColaborador(), vo.getDataDemissao(), vo.getDataDemissao());
                    ItemMovimentoRescisao itemDSR = RecisaoNovaUtilities.createItemMovimentoRescisao(eventoColaborador, 0.0, 0.0, ((short) 0), ((short) 1));
                    if (vo.getDiasUteisDRS() > 0) {
                        valor = ContatoFormatUtil.arrredondarNumero(((item.getValor() / vo.getDiasUteisDRS()) * vo.getDiasFolgasFeriadosDSR()), 2);
                        itemDSR.setReferencia(ContatoFormatUtil.arrredondarNumero(((item.getReferencia() / vo.getDiasUteisDRS()) * vo.getDiasFolgasFeriadosDSR()), 2));
                        itemDSR.setValor(valor);
                    }
                    aux.add(itemDSR);
                }
                achou = true;
            }
            vo.getItemRescisao().addAll(aux);
        }
    }

    private void removerMediaFeriasVencidas() {
        tblMediaFeriasVencidas.deleteSelectedRowsFromStandardTableModel(true);
    }

    private void adicionarMediaFeriasVencidas() {
        List<MediaRecisaoColaborador> mediasFeriasVencidas = new ArrayList<>();
        List eventos = FinderFrame.find(DAOFactory.getInstance().getTipoCalculoEventoDAO());
        if (!eventos.isEmpty()) {
            for (Object obj : eventos) {
                TipoCalculoEvento tipo = (TipoCalculoEvento) obj;
                // Each chosen event type starts as a media row with value and reference 0.0, to be
                // filled in through the table.
                MediaRecisaoColaborador media = RecisaoNovaUtilities.createMediaRecisao(tipo, 0.0, 0.0, ((short) 1), getTipoEvento(tipo), ((short) 9));
                mediasFeriasVencidas.add(media);
            }
        }
        tblMediaFeriasVencidas.addRows(mediasFeriasVencidas, true);
    }

    private void inicializarTabelaMediaFeriasVencidas() {
        // Editing a cell recalculates the whole rescission in this order: reference-based medias,
        // last salary, media split, displayed medias, fixed events and finally taxes, since each
        // step reads results of the previous ones.
        tblMediaFeriasVencidas.setModel(new MediaDecAvisoTableModel(new ArrayList()) {
            @Override
            public void setValueAt(Object aValue, int row, int column) {
                try {
                    super.setValueAt(aValue, row, column);
                    Recisao vo = (Recisao) currentObject;
                    calcularReferenciaMediaFeriasVencidas();
                    calcularUltimoSalario();
                    RecisaoNovaUtilities.getSepararMedias(vo);
                    mostrarMedias(vo);
                    RecisaoNovaUtilities.calcularValoresEventosFixos(vo);
                    calcularImpostoRecisao(vo);
                } catch (ExceptionService ex) {
                    logger.error(ex.getMessage(), ex);
                    DialogsHelper.showError(" Erro ao Processar Dados de Ferias Vencidas");
                }
            }

            private void calcularReferenciaMediaFeriasVencidas() {
                try {
                    Double vlr = 0.0;
                    Recisao vo = (Recisao) currentObject;
                    for (Object obj : vo.getMediasFeriasVencidas()) {
                        MediaRecisaoColaborador media = (MediaRecisaoColaborador) obj;
                        // Only medias of reference type with a positive reference are
                        // recalculated; others keep their typed value.
                        if (media.getTipoEvento().equals(EnumConstEventoMedias.MEDIA_REFERENCIA.getValue()) && (media.getReferencia() != null) && (media.getReferencia() > 0)) {
                            vlr = RecisaoNovaUtilities.calcularEventosRecisao(media.getTipoCalculoEvento().getEvento(), vo, media.getReferencia(), 0.0, 0, 0.0, 0);
                            media.setValor(vlr);
                        }
                    }
                } catch (ExceptionService ex) {
                    logger.error(ex.getMessage(), ex);
                    DialogsHelper.showError("Erro ao Calcular as Medias");
                }
            }

        });
        tblMediaFeriasVencidas.setAutoKeyEventListener(true);
        tblMediaFeriasVencidas.setReadWrite();
        tblMediaFeriasVencidas.setColumnModel(new MediaDecAvisoColumnModel());
    }

    private void getCalcularEventoEmprestimoConsignado(Recisao recisao) {
        for (ItemMovimentoRescisao item : recisao.getItemRescisao()) {
            // Consignment-loan items take the installment value from the collaborator event,
            // unless their value is entered by hand.
            if ((item.getEventoColaborador().getEventoConsignado() != null) && (item.getInformarValor() != null) && item.getInformarValor().equals((short) 0)) {
                item.setValor(ContatoFormatUtil.arrredondarNumero(item.getEventoColaborador().getValor(), 2));
            }
        }

    }

    private Date getDataInicioMediaDec(Recisao r) {
        Integer ano = DateUtil.yearFromDate(r.getDataAfastamento());
        GregorianCalendar g = new GregorianCalendar();
        // January 1 of the leave year; GregorianCalendar months are zero-based.
        g.set(ano, 0, 1);
        // Collaborators admitted before that year count from January 1, others from their
        // admission date.
        if (r.getColaborador().getDataAdmissao().before(g.getTime())) {
            return g.getTime();
        }
        return r.getColaborador().getDataAdmissao();
    }

    private Date getDataInicioAviso(Recisao r) {
        // Twelve months before the dismissal date.
        return DateUtil.nextMonth(r.getDataDemissao(), -12);
    }

    private void limparCampos() {
        txtDataInicioAviso.clear();
        txtDataFinalAviso.clear();
        txtDataAfastamento.clear();
        txtNrDiasTrabalhados.clear();
        txtNrDescontoDSR.clear();
        txtFaltas.clear();
        txtNrFeriados.clear();
        txtNrFolgas.clear();
        txtNrFaltasDescontoFerias.clear();
        txtDataUltimaFerias.clear();
        txtFeriasVencidasInicial.clear();
        txtFeriasVencidasFinal.clear();
        txtDiasFeriasProporcionais.clear();
        txtDiasFeriasVencidas.clear();
    }

    @Override
    public void editAction() throws ExceptionService {
        Recisao vo = (Recisao) currentObject;
        if (vo != null) {
            // Complementary rescissions cannot be edited.
            if (vo.getRecisaoComplementarAc() != null) {
                throw new ExceptionService("Operacao Nao Permitida. Nao e possivel editar uma rescisao complementar.");
            } else {
                // Any item with a positive value already linked to an origin item blocks editing;
                // otherwise the panels are rebuilt once and editing starts.
                for (ItemMovimentoRescisao item : vo.getItemRescisao()) {
                    if (item.getValor() > 0) {
                        if (item.getItemOrigem() != null) {
                            throw new ExceptionService("Operacao Nao Permitida. Rescisao ja interligada para folha.");
                        }
                    }
                }
                desabilitarColaborador();
                createPanels();
                tabbed.setSelectedComponent(pnlEventosRescisao);
                super.editAction();
                // Keeps the net value before editing, to compare with the recalculated one.
                liquidoAnterior = vo.getVlrLiquido();
            }
        }
    }

    @Override
    public void deleteAction() throws ExceptionService {
        Recisao vo = (Recisao) currentObject;
        ServiceFactory.getServiceRecisaoNova().execute(CoreRequestContext.newInstance().setAttribute("rescisao", vo), "excluirRescisao");
    }

    /**
     * Sets the back-reference to the rescission on every child collection so they are saved with
     * it; vacation medias use setRecisaoV, not setRecisao.
     */
    private void setarDadosDados(Recisao vo) {
        for (ItemMovimentoRescisao item : vo.getItemRescisao()) {
            item.setRecisao(vo);
        }
        for (MediaRecisaoColaborador media : vo.getMediaRecisao()) {
            media.setRecisao(vo);
        }

        for (MediaRecisaoColaborador media : vo.getMediasFeriasVencidas()) {
            media.setRecisaoV(vo);
        }

        for (BaseInssEscalonada b : vo.getBaseInssEscalonada()) {
            b.setRecisao(vo);
        }

        for (IntegracaoRecisaoContIntermitente item : vo.getConvocacao()) {
            item.setRecisao(vo);
        }


    }

    private Date getPeriodoInicialDec(Date dataAdmissao, Integer ano) {
        // Admission before the given year starts the period on January 1 of that year; otherwise
        // on the admission date.
        if (DateUtil.yearFromDate(dataAdmissao) < ano) {
            return DateUtil.intToDate(ano, 1, 1);
        }
        return dataAdmissao;

    }

    private Double getAvosAviso(Recisao r) {
        // More than 365 days of service gives the full 12 twelfths; otherwise the vacation
        // twelfths are used.
        if (DateUtil.diferenceDayBetweenDates(r.getColaborador().getDataAdmissao(), r.getDataAfastamento()) > 365) {
            return 12.0;
        } else {
            return r.getNrAvosFerias();
        }
    }

    private Object getPeriodoInicial(Recisao vo) {
        // Over 365 days the period starts 12 months before the leave date; otherwise at the last
        // vacation date.
        if (DateUtil.diferenceDayBetweenDates(vo.getColaborador().getDataAdmissao(), vo.getDataAfastamento()) > 365) {
            return DateUtil.nextMonth(vo.getDataAfastamento(), -12);
        } else {
            return vo.getUltimaDataFerias();
        }
    }

    private void setarUltimaRemuneracao() {
        if (colaborador != null) {
            try {
                Double valorUltimaRemuneracao = (Double) ServiceFactory.getServiceRecisaoNova().execute(CoreRequestContext.newInstance().setAttribute("colaborador", colaborador), "ultimaRemuneracaoPorColaborador");
                txtUltimaRemuneracao.setDouble(valorUltimaRemuneracao);
            } catch (ExceptionService ex) {
                logger.error(ex.getMessage(), ex);
                DialogsHelper.showError(ex.getMessage());
            }

        }
    }

    private void verificarTipoRescisao() {
        if (cmbTipoRecisao.getSelectedItem() != null) {
            CadastroRecisao vo = (CadastroRecisao) cmbTipoRecisao.getSelectedItem();
            // The agreement checkbox follows the mutual-agreement flag of the chosen rescission
            // type.
            if (vo.getComumAcordo().equals((short) 1)) {
                chcRecisaoAcordo.setSelected(true);
            } else {
                chcRecisaoAcordo.setSelected(false);
            }
        }
    }

    /**
     * Table for rescission items. Each row is tinted by the eSocial rubric type code of its event:
     * "2" gives white, "1" gives yellow, and any other code gives blue. The codes are compared as
     * strings, so a code with padding or extra characters falls into the blue case.
     */
    private ContatoTable createTable() {
        return new ContatoTable() {
            @Override
            public Component prepareRenderer(TableCellRenderer renderer, int row, int column) {
                Component comp = super.prepareRenderer(renderer, row, column);
                // The view row is converted to a model index so that sorting or filtering still
                // maps each row to the right item.
                int aux = convertRowIndexToModel(row);
                ItemMovimentoRescisao item = (ItemMovimentoRescisao) getObject(aux);
                // Selected rows keep the renderer's default background so the selection highlight
                // stays visible. Rows whose model object is null are also left untouched.
                if (item != null
                        && !isLineSelected(row)) {
                    System.out.println(item.getEventoColaborador().getTipoCalculoEvento().getEvento().getDescricao());
                    if (item.getEventoColaborador().getTipoCalculoEvento().getEsocTipoRubrica().getCodigo().equals("2")) {
                        comp.setBackground(Color.WHITE);
                    } else if (item.getEventoColaborador().getTipoCalculoEvento().getEsocTipoRubrica().getCodigo().equals("1")) {
                        comp.setBackground(Color.YELLOW);
                    } else {
                        comp.setBackground(Color.BLUE);
                    }
                }
                return comp;
            }

            private boolean isLineSelected(int row) {
                for (int i = 0; i < tblEventosFixos.getSelectedRows().length; i++) {
                    if (tblEventosFixos.getSelectedRows()[i] == row) {
                        return true;
                    }
                }
                return false;
            }
        };
    }

    /**
     * Table of averages for overdue vacation. Every non-selected row with an object is painted
     * orange.
     */
    private ContatoTable createTableMediaFeriasVencidas() {
        return new ContatoTable() {
            @Override
            public Component prepareRenderer(TableCellRenderer renderer, int row, int column) {
                Component comp = super.prepareRenderer(renderer, row, column);
                int aux = convertRowIndexToModel(row);
                MediaRecisaoColaborador vo = (MediaRecisaoColaborador) getObject(aux);
                if (vo != null
                        && !isLineSelected(row)) {
                    comp.setBackground(Color.orange);
                }
                return comp;
            }

            private boolean isLineSelected(int row) {
                for (int i = 0; i < tblEventosFixos.getSelectedRows().length; i++) {
                    if (tblEventosFixos.getSelectedRows()[i] == row) {
                        return true;
                    }
                }
                return false;
            }
        };
    }

    /**
     * Table of averages, tinted by average type: 13th salary gives light gray, vacation gives
     * yellow, rescission gives cyan, and any other type gives orange. equals is called on
     * getTipoMedia, so a row with a null type throws while it is painted.
     */
    private ContatoTable createTableMediaNormal() {
        return new ContatoTable() {
            @Override
            public Component prepareRenderer(TableCellRenderer renderer, int row, int column) {
                Component comp = super.prepareRenderer(renderer, row, column);
                int aux = convertRowIndexToModel(row);
                MediaRecisaoColaborador vo = (MediaRecisaoColaborador) getObject(aux);
                if (vo != null
                        && !isLineSelected(row)) {
                    if (vo.getTipoMedia().equals(EnumConstTipoCalculoEvento.CALCULO_DEC_13O.getValue())) {
                        comp.setBackground(Color.LIGHT_GRAY);
                    } else if (vo.getTipoMedia().equals(EnumConstTipoCalculoEvento.CALCULO_FERIAS.getValue())) {
                        comp.setBackground(Color.YELLOW);
                    } else if (vo.getTipoMedia().equals(EnumConstTipoCalculoEvento.CALCULO_RESCISAO.getValue())) {
                        comp.setBackground(Color.cyan);
                    } else {
                        comp.setBackground(Color.orange);
                    }
                }
                return comp;
            }

            private boolean isLineSelected(int row) {
                for (int i = 0; i < tblEventosFixos.getSelectedRows().length; i++) {
                    if (tblEventosFixos.getSelectedRows()[i] == row) {
                        return true;
                    }
                }
                return false;
            }
        };
    }

    /**
     * Prints the vacation average for this employee in the logged company. The employee and
     * company ranges are each pinned to a single value, so only that person is listed. The period
     * runs from the rounded last-vacation date to the rounded termination date. Report failures
     * are logged and shown in a dialog instead of being rethrown.
     */
    private void imprimirMediaFerias() {
        try {
            HashMap h = new HashMap();
            h.put("FILTRAR_DATA", 1);
            System.err.println("Data Inicial: " + DateUtil.dateToStr(txtDataUltimaFerias.getCurrentDate()));
            System.err.println("Data Relatorio Final: " + DateUtil.dateToStr(getDataInicialMedia(txtDataUltimaFerias.getCurrentDate())));
            System.err.println("Data  Final: " + DateUtil.dateToStr(txtDataAfastamento.getCurrentDate()));
            System.err.println("Data Relatorio Final: " + DateUtil.dateToStr(getDataFinalMedia(txtDataAfastamento.getCurrentDate())));
            h.put("DATA_INICIAL_INICIAL", getDataInicialMedia(txtDataUltimaFerias.getCurrentDate()));
            h.put("DATA_FINAL_FINAL", getDataFinalMedia(txtDataAfastamento.getCurrentDate()));
            h.put("FILTRAR_COLABORADOR", 1);
            h.put("FILTRAR_EVENTO", 0);
            h.put("FILTRAR_CENTRO_CUSTO", 0);
            // Both bounds of the employee range use the registration number, not the entity
            // identifier.
            h.put("ID_COLABORADOR_INICIAL", new Integer(colaborador.getNumeroRegistro()));
            h.put("ID_COLABORADOR_FINAL", new Integer(colaborador.getNumeroRegistro()));
            h.put("ID_EMPRESA_INICIAL", StaticObjects.getLogedEmpresa().getIdentificador().intValue());
            h.put("ID_EMPRESA_FINAL", StaticObjects.getLogedEmpresa().getIdentificador().intValue());
            h.put("ORDENACAO", " E.CODIGO ");
            h.put("TIPO_FOLHA", EnumConstTipoCalculoEvento.CALCULO_FOLHA_DE_PAGAMENTO.getValue());
            h.put("FILTRO_TIPO_FOLHA", "MEDIA DE FERIAS NA RESCISÃO");
            h.put("IMPRIMIR_IMPOSTO", 0);
            // Exactly one of MEDIA_FERIAS, MEDIA_DEC and MEDIA_AVISO is set to 1 in each print
            // method. That flag selects which average the report computes. The short type is kept
            // as in the other print methods.
            h.put("BUSCAR_MEDIA", (short) 1);
            h.put("MEDIA_FERIAS", (short) 1);
            h.put("MEDIA_DEC", (short) 0);
            h.put("MEDIA_AVISO", (short) 0);
            h.put("FILTRAR_EVENTO_FIXO", 1);
            RelatorioService.exportSQL(getReport(), h, 0);
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError(ex.getMessage());
        }
    }

    /**
     * Path to the compiled Jasper report shared by all four average prints, built with the
     * platform separator.
     */
    public String getReport() {
        return "reports" + File.separator
                + "rh" + File.separator
                + "folhapagamento" + File.separator
                + "eventos" + File.separator
                + "LISTAGEM_PROVENTOS_DESCONTOS.jasper";
    }

    /**
     * Rounds the start of an averaging period to a whole month. If fewer than 15 days remain in
     * the month, that month is skipped and the period starts on the 1st of the next month.
     * Otherwise it starts on the 1st of the same month. For example, 20 March in a 31-day month
     * leaves 11 days, so the result is 1 April. 10 March leaves 21 days, so the result is 1 March.
     * The time of day is kept.
     */
    private Date getDataInicialMedia(Date dataInicial) {
        GregorianCalendar g = new GregorianCalendar();
        g.setTime(dataInicial);
        Integer diaData = DateUtil.dayFromDate(dataInicial);
        Integer diaFinalMes = DateUtil.getLastDayOnMonth(DateUtil.yearFromDate(dataInicial), DateUtil.monthFromDate(dataInicial));
        if ((diaFinalMes - diaData) < 15) {
            // Adding the month first and then setting the day avoids end-of-month overflow.
            // Calendar clamps 31 January plus one month to the end of February, and the day is
            // then reset to 1.
            g.add(GregorianCalendar.MONTH, 1);
            g.set(GregorianCalendar.DAY_OF_MONTH, 1);
            return g.getTime();
        } else {
            g.set(GregorianCalendar.DAY_OF_MONTH, 1);
            return g.getTime();
        }
    }

    /**
     * Rounds the end of an averaging period to a whole month, using the same 15-day threshold as
     * getDataInicialMedia. If fewer than 15 days remain, the current month counts and the result
     * is its last day. Otherwise the result is the last day of the previous month. For example, 20
     * March gives 31 March, and 10 March gives the last day of February: 28, or 29 in a leap year.
     */
    private Date getDataFinalMedia(Date dataFinal) {
        GregorianCalendar g = new GregorianCalendar();
        g.setTime(dataFinal);
        Integer diaData = DateUtil.dayFromDate(dataFinal);
        Integer diaFinalMes = DateUtil.getLastDayOnMonth(DateUtil.yearFromDate(dataFinal), DateUtil.monthFromDate(dataFinal));
        if ((diaFinalMes - diaData) < 15) {
            g.set(GregorianCalendar.DAY_OF_MONTH, diaFinalMes);
            return g.getTime();
        } else {
            // The last day is recomputed after stepping back a month because the previous month
            // can be shorter. 10 March steps back to 10 February, whose last day is 28 or 29, not
            // 31.
            g.add(GregorianCalendar.MONTH, -1);
            diaFinalMes = DateUtil.getLastDayOnMonth(DateUtil.yearFromDate(g.getTime()), DateUtil.monthFromDate(g.getTime()));
            g.set(GregorianCalendar.DAY_OF_MONTH, diaFinalMes);
            return g.getTime();
        }
    }

    /**
     * Prints the 13th-salary average from 1 January of the termination year to the end of the
     * termination month.
     */
    private void imprimirMediaDecimoTerceiro() {
        try {
            HashMap h = new HashMap();
            h.put("FILTRAR_DATA", 1);
            System.err.println("Data Inicial: " + DateUtil.dateToStr(txtDataAfastamento.getCurrentDate()));
            System.err.println("Data Relatorio Final: " + DateUtil.dateToStr(primeiroJaneiro(txtDataAfastamento.getCurrentDate())));
            System.err.println("Data  Final: " + DateUtil.dateToStr(txtDataAfastamento.getCurrentDate()));
            System.err.println("Data Relatorio Final: " + DateUtil.dateToStr(dataGozoFerias(txtDataAfastamento.getCurrentDate())));

            h.put("DATA_INICIAL_INICIAL", primeiroJaneiro(txtDataAfastamento.getCurrentDate()));
            h.put("DATA_FINAL_FINAL", dataGozoFerias(txtDataAfastamento.getCurrentDate()));
            h.put("FILTRAR_COLABORADOR", 1);
            h.put("FILTRAR_EVENTO", 0);
            h.put("FILTRAR_CENTRO_CUSTO", 0);
            h.put("ID_COLABORADOR_INICIAL", new Integer(colaborador.getNumeroRegistro()));
            h.put("ID_COLABORADOR_FINAL", new Integer(colaborador.getNumeroRegistro()));
            h.put("ID_EMPRESA_INICIAL", StaticObjects.getLogedEmpresa().getIdentificador().intValue());
            h.put("ID_EMPRESA_FINAL", StaticObjects.getLogedEmpresa().getIdentificador().intValue());
            h.put("ORDENACAO", " E.CODIGO ");
            h.put("TIPO_FOLHA", EnumConstTipoCalculoEvento.CALCULO_FOLHA_DE_PAGAMENTO.getValue());
            h.put("FILTRO_TIPO_FOLHA", "MEDIA DE DECIMO TERCEIRO");
            h.put("IMPRIMIR_IMPOSTO", 0);
            h.put("BUSCAR_MEDIA", (short) 1);
            h.put("MEDIA_FERIAS", (short) 0);
            h.put("MEDIA_DEC", (short) 1);
            h.put("MEDIA_AVISO", (short) 0);
            h.put("FILTRAR_EVENTO_FIXO", 1);
            RelatorioService.exportSQL(getReport(), h, 0);
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError(ex.getMessage());
        }
    }

    /**
     * Keeps the year and time of day of the given date and moves it to 1 January of that year.
     * This makes the 13th-salary average cover the year up to termination.
     */
    private Date primeiroJaneiro(Date dataGozoInicial) {
        GregorianCalendar g = new GregorianCalendar();
        g.setTime(dataGozoInicial);
        g.set(GregorianCalendar.MONTH, GregorianCalendar.JANUARY);
        g.set(GregorianCalendar.DAY_OF_MONTH, 1);
        return g.getTime();
    }

    /**
     * Last day of the month containing the given date, with the time of day kept. For example, 10
     * March gives 31 March. The 13th-salary report therefore includes the whole month of
     * termination.
     */
    private Date dataGozoFerias(Date dataGozoInicial) {
        Integer diaFinalData = DateUtil.getLastDayOnMonth(DateUtil.yearFromDate(dataGozoInicial), DateUtil.getMonthFromDate(dataGozoInicial));
        GregorianCalendar g = new GregorianCalendar();
        g.setTime(dataGozoInicial);
        g.set(GregorianCalendar.DAY_OF_MONTH, diaFinalData);
        return g.getTime();
    }

    /**
     * Prints the indemnified notice average. The start comes from getDataInicialAviso and is then
     * rounded by getDataInicialMedia. The end is the rounded termination date.
     */
    private void imprimirMediaAvisoIndenizado() {
        try {
            HashMap h = new HashMap();
            h.put("FILTRAR_DATA", 1);
            Date dataInicialAviso = getDataInicialAviso(txtDataAfastamento.getCurrentDate());
            System.err.println("Data Relatorio Inicial: " + DateUtil.dateToStr(getDataInicialMedia(dataInicialAviso)));
            System.err.println("Data Relatorio Final: " + DateUtil.dateToStr(getDataFinalMedia(txtDataAfastamento.getCurrentDate())));
            h.put("DATA_INICIAL_INICIAL", getDataInicialMedia(dataInicialAviso));
            h.put("DATA_FINAL_FINAL", getDataFinalMedia(txtDataAfastamento.getCurrentDate()));
            h.put("FILTRAR_COLABORADOR", 1);
            h.put("FILTRAR_EVENTO", 0);
            h.put("FILTRAR_CENTRO_CUSTO", 0);
            h.put("ID_COLABORADOR_INICIAL", new Integer(colaborador.getNumeroRegistro()));
            h.put("ID_COLABORADOR_FINAL", new Integer(colaborador.getNumeroRegistro()));
            h.put("ID_EMPRESA_INICIAL", StaticObjects.getLogedEmpresa().getIdentificador().intValue());
            h.put("ID_EMPRESA_FINAL", StaticObjects.getLogedEmpresa().getIdentificador().intValue());
            h.put("ORDENACAO", " E.CODIGO ");
            h.put("TIPO_FOLHA", EnumConstTipoCalculoEvento.CALCULO_FOLHA_DE_PAGAMENTO.getValue());
            h.put("FILTRO_TIPO_FOLHA", "MEDIA AVISO INDENIZADO NA RESCISÃO");
            h.put("IMPRIMIR_IMPOSTO", 0);
            h.put("BUSCAR_MEDIA", (short) 1);
            h.put("MEDIA_FERIAS", (short) 0);
            h.put("MEDIA_DEC", (short) 0);
            h.put("MEDIA_AVISO", (short) 1);
            h.put("FILTRAR_EVENTO_FIXO", 1);
            RelatorioService.exportSQL(getReport(), h, 0);
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError(ex.getMessage());
        }
    }

    /**
     * Start of the window for the indemnified notice average. With more than a year of service it
     * goes back 12 months from the given date. Otherwise it goes back by the number in
     * txtNrAvosFerias, with the decimal part truncated by intValue. For example, 7.9 becomes 7
     * months.
     */
    private Date getDataInicialAviso(Date data) {
        if (maisDeUmAnoDeTrabalho(data)) {
            return DateUtil.nextMonth(data, -12);
        }
        return DateUtil.nextMonth(data, -txtNrAvosFerias.getDouble().intValue());
    }

    /**
     * True only when the admission date is strictly before the same calendar date one year
     * earlier. Admission exactly one year before the given date, to the millisecond, returns
     * false. A null admission date is not handled here.
     */
    private boolean maisDeUmAnoDeTrabalho(Date data) {
        GregorianCalendar g = new GregorianCalendar();
        g.setTime(data);
        g.add(GregorianCalendar.YEAR, -1);
        if (colaborador.getDataAdmissao().before(g.getTime())) {
            return true;
        }
        return false;
    }

    /**
     * Prints the average for overdue vacation. Both bounds come from the overdue-period fields and
     * are rounded with the same 15-day rule.
     */
    private void imprimirFeriasVencidas() {
        try {
            HashMap h = new HashMap();
            h.put("FILTRAR_DATA", 1);
            System.err.println("Data Inicial: " + DateUtil.dateToStr(txtFeriasVencidasInicial.getCurrentDate()));
            System.err.println("Data Relatorio Final: " + DateUtil.dateToStr(getDataInicialMedia(txtFeriasVencidasInicial.getCurrentDate())));
            System.err.println("Data  Final: " + DateUtil.dateToStr(txtFeriasVencidasFinal.getCurrentDate()));
            System.err.println("Data Relatorio Final: " + DateUtil.dateToStr(getDataFinalMedia(txtFeriasVencidasFinal.getCurrentDate())));
            h.put("DATA_INICIAL_INICIAL", getDataInicialMedia(txtFeriasVencidasInicial.getCurrentDate()));
            h.put("DATA_FINAL_FINAL", getDataFinalMedia(txtFeriasVencidasFinal.getCurrentDate()));
            h.put("FILTRAR_COLABORADOR", 1);
            h.put("FILTRAR_EVENTO", 0);
            h.put("FILTRAR_CENTRO_CUSTO", 0);
            h.put("ID_COLABORADOR_INICIAL", new Integer(colaborador.getNumeroRegistro()));
            h.put("ID_COLABORADOR_FINAL", new Integer(colaborador.getNumeroRegistro()));
            h.put("ID_EMPRESA_INICIAL", StaticObjects.getLogedEmpresa().getIdentificador().intValue());
            h.put("ID_EMPRESA_FINAL", StaticObjects.getLogedEmpresa().getIdentificador().intValue());
            h.put("ORDENACAO", " E.CODIGO ");
            h.put("TIPO_FOLHA", EnumConstTipoCalculoEvento.CALCULO_FOLHA_DE_PAGAMENTO.getValue());
            h.put("FILTRO_TIPO_FOLHA", "MEDIA DE FERIAS VENCIDAS NA RESCISÃO");
            h.put("IMPRIMIR_IMPOSTO", 0);
            h.put("BUSCAR_MEDIA", (short) 1);
            h.put("MEDIA_FERIAS", (short) 1);
            h.put("MEDIA_DEC", (short) 0);
            h.put("MEDIA_AVISO", (short) 0);
            h.put("FILTRAR_EVENTO_FIXO", 1);
            RelatorioService.exportSQL(getReport(), h, 0);
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError(ex.getMessage());
        }
    }

    /**
     * Switches editing of the INSS and IRRF base, rate and value fields on or off together for
     * manual tax entry.
     */
    private void habilitarImpostoRecisao(boolean b) {
        txtBcInssSalario.setEditable(b);
        txtAliqInssSalario.setEditable(b);
        txtVlrInssSalario.setEditable(b);
        txtBcInssRecisao13.setEditable(b);
        txtAliquotaInssRecisao13.setEditable(b);
        txtValorInssRecisao13.setEditable(b);
        txtBcInssRecisao.setEditable(b);
        txtAliquotaInssRecisao.setEditable(b);
        txtValorInssRecisao13.setEditable(b);
        txtBcInssFerias.setEditable(b);
        txtAliqInssFerias.setEditable(b);
        txtVlrInssFerias.setEditable(b);
        txtBcIrrfFerias.setEditable(b);
        txtAliqIrrfFerias.setEditable(b);
        txtVlrIrrfFerias.setEditable(b);
        txtBcIrrfRecisao.setEditable(b);
        txtAliquotaIrrfRecisao.setEditable(b);
        txtValorIrrfRecisao.setEditable(b);
        txtBcIrrfRecisao13.setEditable(b);
        txtAliquotaIrrfRecisao13.setEditable(b);
        txtValorIrrfRecisao13.setEditable(b);
        txtBcIrrfRecisao13.setEditable(b);
        txtAliquotaIrrfRecisao13.setEditable(b);
        txtValorIrrfRecisao13.setEditable(b);
    }

    /**
     * When manual tax is checked, the screen is copied into the current object before the fields
     * are unlocked, so values already typed are kept. When it is unchecked, the fields are locked
     * and, if there is a current object, the screen is saved to it first. The taxes are then
     * recalculated from the saved values, which replaces any manual edits.
     */
    private void habilitarDesabilitarImposto() {
        try {
            if (chcAlterarImpostoManual.isSelected()) {
                screenToCurrentObject();
                habilitarImpostoRecisao(true);
            } else {
                habilitarImpostoRecisao(false);
                if (currentObject != null) {
                    screenToCurrentObject();
                    Recisao vo = (Recisao) currentObject;
                    calcularImpostoRecisao(vo);
                }
            }
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError("Erro ao alterar Imposto Manual: " + ex.getMessage());
        }
    }

    /**
     * Returns the first day of the month of the given date, but never a day before admission. For
     * example, an afastamento on the 18th with admission on the 10th of that same month returns
     * the admission date; with admission in an earlier month it returns the 1st.
     */
    private Date getPrimeiroDiaDataAfastamento(Date date) throws ExceptionService {
        GregorianCalendar g = new GregorianCalendar();
        g.setTime(date);
        g.set(Calendar.DAY_OF_MONTH, g.getActualMinimum(g.DAY_OF_MONTH));
        // If the admission date falls exactly on the 1st, before() is false and the admission date
        // is returned, which is the same day.
        if (colaborador.getDataAdmissao().before(g.getTime())) {
            return g.getTime();
        }
        return colaborador.getDataAdmissao();
    }

    /**
     * With the box unchecked, the DSR fields are filled from the counts and locked. For example,
     * 22 worked days, 4 holidays and 4 rest days give 22 working and 8 rest days.
     */
    private void informarDiasDSR() {
        if (chcInformarDiasDSR.isSelected()) {
            txtDiasUteisDSR.setEditable(true);
            txtFolgasFeriadosDSR.setEditable(true);
        } else {
            txtDiasUteisDSR.setDouble(txtNrDiasTrabalhados.getDouble());
            txtFolgasFeriadosDSR.setDouble(txtNrFeriados.getDouble() + txtNrFolgas.getDouble());
            txtDiasUteisDSR.setEditable(false);
            txtFolgasFeriadosDSR.setEditable(false);
        }
    }

    /**
     * Mirrors informarDiasDSR on the value object. When the flag is 0, the DSR days are always
     * taken from the worked, rest and holiday counts.
     */
    private void getSetarDiasDSR() {
        Recisao vo = (Recisao) currentObject;
        if (vo.getInformarDiasDSR().equals((short) 0)) {
            vo.setDiasUteisDRS(vo.getNrDiasTrabalhados());
            vo.setDiasFolgasFeriadosDSR(vo.getNrDiasFolgas() + vo.getNrDiasferiados());
        }
    }

    /**
     * The due date defaults to the payment date only when FGTS is collected through the GRRF and
     * no due date has been set. A date the user entered is kept.
     */
    private void tratarPagamentoGRRF(Recisao vo) {
        if (vo.getCadastroRecisao().getFgtsRecolhidoGrrf().equals((short) 1)) {
            if (vo.getDataVencimentoGrrf() == null) {
                vo.setDataVencimentoGrrf(vo.getDataPagamento());
            }
        }
    }

    /**
     * Writes a GRRF file holding this single termination. Complementary terminations are refused.
     */
    private void gerarGrrf() {
        try {
            if (currentObject == null) {
                DialogsHelper.showError("Primeior, selecione um registro.");
                return;
            }
            Recisao r = (Recisao) currentObject;
            if (!r.getRecisaoComplementar().equals((short) 0)) {
                DialogsHelper.showError("Nesta operacao, nao e permitido a geracao da GRRF de rescisao Complementar.");
                return;
            }
            //informar a data
            Date dataRecolhimento = DialogsHelper.showInputDate("Informe a data de Recolhimento.");
            // Cancelling the date dialog ends the operation without any message.
            if (dataRecolhimento == null) {
                return;
            }
            //parametros para a geracao do arquivo
            HashMap h = new HashMap<>();
            // The key is put with a null value so the generator receives it, but with no date.
            h.put("DATA_DISSIDIO", null);
            h.put("DATA_RECOLHIMENTO", dataRecolhimento);

            File f = ContatoFileChooserUtilities.getDirectoryAndFileToSave(CoreUtilityFactory.getUtilityFile().getFileName("GRRF", "RE"));
            if (f != null) {
                List lista = new ArrayList();
                lista.add(r);
                GrrfUtilitiies.gerarArquivoGrrf(h, f, lista);
                DialogsHelper.showInfo("Arquivo Gerado com sucesso.");
            } else {
                DialogsHelper.showError("Primeiro, selecione uma pasta onde o arquivo sera salvo. ");
            }
        } catch (IOException ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError(ex.getMessage());
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError(ex.getMessage());
        }
    }

    public void realizarRecisao(Colaborador colab) {
        colaborador = colab;
    }

    /**
     * Tabs are inserted at positions 1 to 3 so whatever sits at position 0 stays first. Calling
     * this twice without deletePanels would add the panels again.
     */
    private void createPanels() {
        tabbed.insertTab("Medias", null, pnlMedias, "Medias", 1);
        tabbed.insertTab("Eventos Rescisão", null, pnlEventosRescisao, "Eventos Rescisao", 2);
        tabbed.insertTab("Impostos", null, pnlConferenciasImpostos, "Impostos", 3);
        tabbed.setSelectedComponent(pnlEventosRescisao);
    }

    private void deletePanels() {
        tabbed.remove(pnlMedias);
        tabbed.remove(pnlEventosRescisao);
        tabbed.remove(pnlConferenciasImpostos);
    }

    @Override
    public boolean findAction() throws ExceptionService {
        // The panels are inserted before the search so the result tabs exist when the found record
        // is shown.
        createPanels();
        return super.findAction(true);
    }

    /**
     * The payroll check is skipped when there is no eSocial dismissal reason and when the reason's
     * code is "17". The service signals a problem by throwing ExceptionService.
     */
    private void validarExistenciaFolhaPagamento(Recisao recisao) throws ExceptionService {
        if ((recisao.getCadastroRecisao().getEsocMotivoDesligamento() != null && !recisao.getCadastroRecisao().getEsocMotivoDesligamento().getCodigo().equals("17"))) {
            CoreRequestContext request = new CoreRequestContext();
            request.setAttribute("colaborador", recisao.getColaborador());
            request.setAttribute("dataAfastamento", recisao.getDataAfastamento());
            CoreServiceFactory.getServiceCadastroRescisao().execute(request, "verificarExistenciaFolhaPagamento");
        }
    }

    /**
     * Each check stops at the first failure and shows its own message, so the order decides which
     * message the user sees.
     */
    private boolean validarDadosRecisao() {
        boolean retValue = true;
        Recisao vo = (Recisao) currentObject;
        retValue = TextValidation.validateRequired(vo.getCadastroRecisao());
        if (!retValue) {
            DialogsHelper.showError("Primero, informe o Tipo de Recisao.");
            return false;
        }
        retValue = TextValidation.validateRequired(vo.getColaborador());
        if (!retValue) {
            DialogsHelper.showError("Primeiro, informe o colaborador.");
            return false;
        }
        retValue = TextValidation.validateRequired(vo.getDataDemissao());
        if (!retValue) {
            DialogsHelper.showError("Primero, informe  a data  de  Demissão.");
            return false;
        }
        retValue = TextValidation.validateRequired(vo.getDataPagamento());
        if (!retValue) {
            DialogsHelper.showError("Primeiro, informe a data de Pagamento.");
            return false;
        }
        retValue = TextValidation.validateRequired(vo.getAvisoIndenizado());
        if (!retValue) {
            DialogsHelper.showError("Primeiro, informe o Tipo de Aviso");
            return false;
        }
        retValue = TextValidation.validateRequired(vo.getTipoContrato());
        if (!retValue) {
            DialogsHelper.showError("Primeiro, informe o Tipo de Contrato.");
            cmbTipoDeContrato.requestFocus();
            return false;
        }
        // The GRRF due date is required only when there is a GRRF total above zero.
        if (vo.getVlrTotalGrrf() > 0) {
            if (vo.getDataVencimentoGrrf() == null) {
                DialogsHelper.showError("Primeiro, informe a Data do Vencimento da GRRF.");
                txtDataVencimentoGRRF.requestFocus();
                return false;
            }
        }
        // When the user chooses to enter the DSR days, both the working days and the rest days or
        // holidays must be nonzero.
        if (vo.getInformarDiasDSR().equals((short) 1) && (vo.getDiasFolgasFeriadosDSR() == 0 || vo.getDiasUteisDRS() == 0)) {
            DialogsHelper.showError("Opcao para informar os Dias de DSR esa selecionada, informe os dias uteis e feriados para o calculo.");
            txtDiasUteisDSR.requestFocus();
            return false;
        }
        // Runs only after every required field has passed, so the user is never asked to discard
        // manual entries for a form that would fail anyway.
        if (!tblEventosFixos.getObjects().isEmpty()) {
            int ret = DialogsHelper.showQuestion("Ao efetuar esta operacao, os Lancamentos inseridos manualmente serao excluidos. \n Deseja continuar?");
            if (ret == 1) {
                return false;
            }
        }

        //validar o preenchimento da 13 previdencia
        if (vo.getAvosDecMaternidade() > 0) {
            if ((StaticObjects.getEmpresaRh().getMaternidadeDecPagoPrevidencia() == null)) {
                DialogsHelper.showError("Informe o evento de 13 Maternidade pago pela previdencia na Empresa Rh");
                return false;
            }
        }

        retValue = TextValidation.validateRequired(vo.getIndicativoPensao());
        if (!retValue) {
            DialogsHelper.showError("Indicativo de Pensao e Obrigatorio");
            cmbIndicativoPensao.requestFocus();
            return false;
        }

        return true;
    }

    /**
     * Merges open bank-of-hours quantities into the termination. Each quantity is added to the
     * reference of the first item with the same calculation type, or else a new item is created
     * with value 0 and that quantity as its reference.
     */
    private void getAcertoBancoHoras(Recisao vo) throws ExceptionService {
        if (vo == null || vo.getColaborador() == null) {
            DialogsHelper.showError("Primeiro, informe o Colaborador");
            return;
        }

        CoreRequestContext request = new CoreRequestContext();
        request.setAttribute("colaborador", vo.getColaborador());
        List horasBd = (List) ServiceFactory.getServiceRecisao().execute(request, "buscarQuantidadeBancoHoras");

        if (horasBd.isEmpty()) {
            return;
        }

        int resp = DialogsHelper.showQuestion("Existem hora extras em aberto no Banco de Horas. Deseje importar para Rescisão?");
        // A dialog answer of 1 is treated as a refusal here and in the other confirmations of this
        // class.
        if (resp == 1) {
            return;
        }
        boolean achou = false;

        for (Object object : horasBd) {
            ApuracaoQuantidadeBancoHoras ap = (ApuracaoQuantidadeBancoHoras) object;
            TipoCalculoEvento tpExtra = ap.getTpCalculo();
            Double quantidade = ap.getReferencia();
            achou = false;
            for (ItemMovimentoRescisao item : vo.getItemRescisao()) {
                if (item.getEventoColaborador().getTipoCalculoEvento().equals(tpExtra)) {
                    item.setReferencia(item.getReferencia() + quantidade);
                    achou = true;
                    break;
                }
            }
            if (!achou) {
                // The new event is built from the colaborador field, not vo.getColaborador(), and
                // is dated on the payment date.
                EventoColaborador eventCol = RecisaoNovaUtilities.createEventoColaborador(tpExtra, colaborador, vo.getDataPagamento(), vo.getDataPagamento());
                Double referencia = quantidade;
                ItemMovimentoRescisao item = RecisaoNovaUtilities.createItemMovimentoRescisao(eventCol, 0d, referencia, (short) 0, (short) 0);
                vo.getItemRescisao().add(item);
            }
        }
    }

    /**
     * Adds a DSR-over-commission item for every item whose event type is marked to compose
     * commission DSR and whose value is above zero, unless setarDSRComissao already updated an
     * existing item.
     */
    private void getCalcularDSRComissao(Recisao vo) throws ExceptionService {
        boolean achou = true;
        // New items are gathered here and added only after the loop, because adding to
        // getItemRescisao() while iterating over it would break the iteration.
        List aux = new ArrayList();
        for (ItemMovimentoRescisao item : vo.getItemRescisao()) {
            // COMPONENTE DA COMISSAO.
            if (item.getEventoColaborador().getTipoCalculoEvento().getCompoeDSRComissao() != null && item.getEventoColaborador().getTipoCalculoEvento().getCompoeDSRComissao().equals((short) 1) && item.getValor() > 0) {
                achou = setarDSRComissao(vo, item);
            }

            // TIPO CALCULO DSR COMISSAO.
            if (!achou) {
                EventoColaborador eventoColaborador = CompEventoColaboradorBase.criarEventoColaborador(item.getEventoColaborador().getTipoCalculoEvento().getTipoCalculoDSRComissao(), vo.getColaborador(), vo.getDataAfastamento(), vo.getDataAfastamento());
                ItemMovimentoRescisao itemDsr = RecisaoNovaUtilities.createItemMovimentoRescisao(eventoColaborador, 0.0, 0.0, (short) 0, (short) 1);
                itemDsr.setReferencia(0.0);
                // Sempre calculado pelo Dsr.
                itemDsr.setInformarValor((short) 0);

                // Calculo do Dsr.
                Double vlr = 0.0;
                // With zero working days the value stays 0.0, which also avoids a division by
                // zero. For example, a commission of 1100.00 over 22 working days with 8 rest days
                // and holidays gives 1100 / 22 * 8 = 400.00.
                if (vo.getDiasUteisDRS() > 0) {
                    vlr = ((item.getValor() / vo.getDiasUteisDRS()) * vo.getDiasFolgasFeriadosDSR());
                    itemDsr.setValor(ContatoFormatUtil.arrredondarNumero(vlr, 2));
                }
                aux.add(itemDsr);
            }
            achou = true;
        }

        for (Object obj : aux) {
            ItemMovimentoRescisao item = (ItemMovimentoRescisao) obj;
            vo.getItemRescisao().add(item);
        }
    }

    /**
     * Returns true when there is nothing more to do: either the event type has no DSR type, or a
     * matching item calculated by the system (informarValor 0) was updated. Returns false so the
     * caller creates a new DSR item.
     */
    private boolean setarDSRComissao(Recisao vo, ItemMovimentoRescisao item) {
        if (item.getEventoColaborador().getTipoCalculoEvento().getTipoCalculoDSRComissao() == null) {
            return true;
        }
        for (ItemMovimentoRescisao itemMov : vo.getItemRescisao()) {
            if (itemMov.getEventoColaborador().getTipoCalculoEvento().equals(item.getEventoColaborador().getTipoCalculoEvento().getTipoCalculoDSRComissao())) {
                // A matching item with a manually entered value is left untouched, and the search
                // goes on. If no other match exists the result is false, so a second DSR item is
                // created beside it.
                if (itemMov.getInformarValor().equals((short) 0)) {
                    Double valor = 0.0;
                    if (vo.getDiasUteisDRS() > 0) {
                        valor = ContatoFormatUtil.arrredondarNumero((item.getValor() / vo.getDiasUteisDRS()) * vo.getDiasFolgasFeriadosDSR(), 2);
                    }
                    itemMov.setValor(valor);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Looks for a vacation whose enjoyment period includes the afastamento date, with both ends
     * counted. If the user declines to continue, the edit is cancelled and the screen is cleared.
     */
    private void verificarColaboradorFerias() throws ExceptionService {
        if (currentObject != null) {
            Recisao vo = (Recisao) currentObject;
            BaseCriteria bc = BaseCriteria.create(DAOFactory.getInstance().getDAOFeriasColaborador().getVOClass());
            bc.and().equal("periodoAqFeriasColab.colaborador", vo.getColaborador());
            bc.and().lessEqual("dataGozoInicial", vo.getDataAfastamento());
            bc.and().greaterEqual("dataGozoFinal", vo.getDataAfastamento());

            List ret = Service.executeSearch(bc);

            if (ret != null && !ret.isEmpty()) {
                int resp = DialogsHelper.showQuestion("Colaborador esta de Ferias. Deseja continuar?");
                if (resp == 1) {
                    cancelAction();
                    ManageComponents.manageComponentsState(MainFrame.getInstance().getBodyPanel(), 0, 2);
                    clearScreen();
                }
            }
        }
    }

    /**
     * Only open absences count, those with no return date, and the code U1 is excluded. The
     * colaborador is cleared before the exception so the termination cannot proceed with that
     * employee.
     */
    private void verificarColaboradorAfastado() throws ExceptionService {
        if (colaborador != null) {
            BaseCriteria bc = BaseCriteria.create(DAOFactory.getInstance().getDAOAfastamentoColaborador().getVOClass());
            bc.and().equal("colaborador", colaborador);
            bc.and().isNull("dataRetorno");
            bc.and().notEqual("afastamentoSefip.codigo", "U1");

            List ret = Service.executeSearch(bc);

            if (ret != null && !ret.isEmpty()) {
                colaborador = null;
                throw new ExceptionService("Colaborador Afastado. Informe o Retorno antes da Recisao.");
            }
        }
    }

    /**
     * Adds an alimony item at most once, and only when the employee has alimony flagged and the
     * company defines the alimony event type.
     */
    private void getPensaoAlimenticia(final Recisao vo) {
        if (vo.getColaborador().getPossuiDescontoPensao() != null && StaticObjects.getEmpresaRh().getTpPensaoAlimenticia() != null) {
            if (vo.getColaborador().getPossuiDescontoPensao().equals((short) 1)) {
                TipoCalculoEvento tpPensao = StaticObjects.getEmpresaRh().getTpPensaoAlimenticia();
                for (ItemMovimentoRescisao item : vo.getItemRescisao()) {
                    if (item.getEventoColaborador().getTipoCalculoEvento().equals(tpPensao)) {
                        return;
                    }
                }
                EventoColaborador evento = CompEventoColaboradorBase.criarEventoColaborador(StaticObjects.getEmpresaRh().getTpPensaoAlimenticia(), colaborador, vo.getDataPagamento(), vo.getDataPagamento());
                ItemMovimentoRescisao item = RecisaoNovaUtilities.createItemMovimentoRescisao(evento, 0d, 0d, (short) 0, (short) 0);
                item.setRecisao(vo);
                vo.getItemRescisao().add(item);
            }
        }
    }

    private void verificarEstabilidadeColaborador(final Recisao recisao) throws ExceptionService {
        CoreRequestContext r = new CoreRequestContext();
        r.setAttribute("colaborador", recisao.getColaborador());
        r.setAttribute("dataAfastamento", recisao.getDataAfastamento());
        Integer retorno = (Integer) ServiceFactory.getServiceRecisaoNova().execute(r, "verificarEstabilidadeColaborador");
        // Declining to continue is turned into an exception so the caller's flow stops.
        if (retorno == 1) {
            int resposta = DialogsHelper.showQuestion("Colaborador possui estabilidade cadastrada. Deseja Continuar?");
            if (resposta == 1) {
                throw new ExceptionService("Operacao Cancelada!");
            }
        }
    }

    /**
     * Worked notice shows the notice panel and fills it from the issued notice. Indemnified notice
     * and no notice hide it. If no option is selected, the panel is only hidden.
     */
    private void liberaTipoAviso() {
        if (rdbAvisoIndenizado.isSelected()) {
            pnlAvisoTrabalhado.setVisible(false);
            habilitarInformacoesAviso();
        } else if (rdbSemAviso.isSelected()) {
            pnlAvisoTrabalhado.setVisible(false);
            habilitarInformacoesAviso();
        }
        else if (rdbTrabalhado.isSelected()) {
            pnlAvisoTrabalhado.setVisible(true);
            desabilitarInformacoesAviso();
            preencherAviso();
        } else {
            pnlAvisoTrabalhado.setVisible(false);
        }
    }

    private void showEventosEsocial() {
        // eSocial events are shown only in state 0 and only with a record selected.
        if (getCurrentState() != 0) {
            DialogsHelper.showInfo("Status da Tela invalido.");
            return;
        }
        InterfaceVOEsocial vo = (InterfaceVOEsocial) currentObject;
        if (vo == null) {
            DialogsHelper.showInfo("Selecione um registro.");
            return;
        }
        PreEventosEsocialDialog.showDialog(vo);
    }

    /**
     * Returns the worked notices for the current colaborador that were not cancelled. On a lookup
     * error it returns an empty list after reporting the error.
     */
    private Collection getAvisos() {
        try {
            List avs = new ArrayList();
            List ret = (List) CoreService.simpleFindByCriteria(CoreDAOFactory.getInstance().getDAOEmissaoAvisoTrabalhado(), "colaborador", colaborador, 0, "colaborador.identificador", true);
            for (Object obj : ret) {
                EmissaoAvisoTrabalhado e = (EmissaoAvisoTrabalhado) obj;
                if (e.getCancelarAviso().equals((short) 0)) {
                    avs.add(e);
                }
            }
            return avs;
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError(ex.getMessage());
            return new ArrayList();
        }
    }

    private void preencherAviso() {
        // Supplementary rescissions keep their own dates, so a linked aviso never overwrites them.
        if ((pnlAvisoTrabalhado.getCurrentObject() != null) && !chcRecisaoComplementar.isSelected()) {
            EmissaoAvisoTrabalhado vo = (EmissaoAvisoTrabalhado) pnlAvisoTrabalhado.getCurrentObject();
            txtDataDemissao.setCurrentDate(vo.getDataEmissaoAviso());
            txtDataInicioAviso.setCurrentDate(vo.getInicioAviso());
            txtDataFinalAviso.setCurrentDate(vo.getFinalAviso());
            txtDataAfastamento.setCurrentDate(vo.getDataAfastamento());
            txtDataPagamento.setCurrentDate(vo.getDataPagamento());
            txtDiasAviso.setDouble(vo.getDiasAviso());
            // Afterwards the dates are recomputed from the rescission type and radio state, which
            // can overwrite the aviso's start, end and payment dates.
            setarDatasRescisaoTrabalhada();
        }
    }

    public void desabilitarInformacoesAviso() {
        txtDataDemissao.setEnabled(false);
        txtDataAfastamento.setEnabled(false);
    }

    private void habilitarInformacoesAviso() {
        // States 1 and 2 are the editing states, the only ones where these fields may be unlocked.
        if ((getCurrentState() == 2) || (getCurrentState() == 1)) {
            txtDataDemissao.setEnabled(true);
            txtDataAfastamento.setEnabled(true);
        }
    }

    private void setarDatasRescisaoTrabalhada() {
        try {
            CadastroRecisao tipoRecisao = (CadastroRecisao) cmbTipoRecisao.getSelectedItem();
            GregorianCalendar g = new GregorianCalendar();
            // Throws a NullPointerException on a blank dismissal date or missing rescission type;
            // only ExceptionService is caught below.
            g.setTime(txtDataDemissao.getCurrentDate());
            // With rdbTrabalhado selected the dates come from the linked aviso or the user and are
            // left untouched; only the day counts below are recomputed.
            if (!rdbTrabalhado.isSelected()) {
                if (rdbAvisoIndenizado.isSelected()) {
                    if (tipoRecisao.getPedidoDemissao().equals((short) 0)) {
                        // DAY_OF_WEEK added on a GregorianCalendar rolls the whole date forward
                        // like DAY_OF_MONTH, so month and year boundaries are crossed correctly.
                        g.add(Calendar.DAY_OF_WEEK, 1);
                        txtDataInicioAviso.setCurrentDate(g.getTime());
                        // verifica os dias do aviso
                        Integer diasAviso = ((getDiasAviso(g).intValue() <= 89) ? getDiasAviso(g).intValue() : 89);
                        txtDiasAviso.setDouble(diasAviso.doubleValue() + 1);
                        // Adding the offset (not offset + 1) to the start day makes the end date
                        // inclusive: start on the 11th with offset 29 gives the 40th-day end, 30
                        // days counted.
                        g.add(Calendar.DAY_OF_WEEK, diasAviso);
                        txtDataFinalAviso.setCurrentDate(g.getTime());
                        g.setTime(txtDataDemissao.getCurrentDate());
                        // Payment date is 9 days after the dismissal date here, so the payment
                        // falls inside the notice window; e.g. dismissal on the 10th gives payment
                        // on the 19th.
                        g.add(Calendar.DAY_OF_WEEK, 9);
                        txtDataPagamento.setCurrentDate(g.getTime());
                        txtDataAfastamento.setCurrentDate(txtDataDemissao.getCurrentDate());
                    } else {
                        g.add(Calendar.DAY_OF_WEEK, 1);
                        txtDataInicioAviso.setCurrentDate(g.getTime());
                        // Not pedido-zero: a fixed 30-day notice (offset 29, shown as 30), and
                        // both payment and afastamento are based on the end of the notice, not on
                        // the dismissal date.
                        Integer diasAviso = 29;
                        txtDiasAviso.setDouble(diasAviso.doubleValue() + 1);
                        g.add(Calendar.DAY_OF_WEEK, diasAviso);
                        txtDataFinalAviso.setCurrentDate(g.getTime());
                        // Reloading from the field keeps the payment date tied to the notice end
                        // shown on screen; the 9 days are counted from there.
                        g.setTime(txtDataFinalAviso.getCurrentDate());
                        g.add(Calendar.DAY_OF_WEEK, 9);
                        txtDataPagamento.setCurrentDate(g.getTime());
                        txtDataAfastamento.setCurrentDate(txtDataFinalAviso.getCurrentDate());
                    }
                } else {
                    // Neither radio selected: no notice period, so start, end and afastamento all
                    // equal the dismissal date and the notice days are zero.
                    txtDataInicioAviso.setCurrentDate(g.getTime());
                    txtDataFinalAviso.setCurrentDate(g.getTime());
                    txtDataAfastamento.setCurrentDate(g.getTime());
                    txtDiasAviso.setDouble(0.0);
                    g.add(Calendar.DAY_OF_WEEK, 9);
                    txtDataPagamento.setCurrentDate(g.getTime());
                }
            }
            // Day counts cover the month of the afastamento up to the afastamento date itself, so
            // the date fields must be filled before this call.
            HashMap hash = new CalculoFolhaPagamentoUtilities().findDiasPeriodoApuracao(getPrimeiroDiaDataAfastamento(txtDataAfastamento.getCurrentDate()), txtDataAfastamento.getCurrentDate(), StaticObjects.getLogedEmpresa().getIdentificador(), "rescisao");
            Double diasFolgas = (Double) hash.get("DIAS_FOLGA");
            Double diasUteis = (Double) hash.get("DIAS_UTEIS");
            Double diasFeriados = (Double) hash.get("DIAS_FERIADOS");

            /*COLABORADOR TIPO '5' USA OS DIAS DO PERIODO SEM AJUSTE */
            if (colaborador.getTipoSalario().getCodigo().equals("5")) {
                txtNrDiasTrabalhados.setDouble(diasUteis);
                txtNrFeriados.setDouble(diasFeriados);
                txtNrFolgas.setDouble(diasFolgas);
            } else {
                //desconta um dia util quando o total passa de 30 dias
                if ((diasFeriados + diasFolgas + diasUteis) > 30) {
                    diasUteis = (diasUteis - 1);
                }

                txtNrDiasTrabalhados.setDouble(diasUteis);
                txtNrFeriados.setDouble(diasFeriados);
                txtNrFolgas.setDouble(diasFolgas);
            }

            // Screen values must be copied into the current object before the avos are computed,
            // because getNrAvosRecisao reads the updated dates.
            screenToCurrentObject();
            getNrAvosRecisao();
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError(ex.getMessage());
        }
    }

    private void reprocessarRecisao() {
        try {
            // Reprocessing acts on a saved record, so it is refused while the screen is being
            // edited (states 1 and 2).
            if ((getCurrentState() == 2) || (getCurrentState() == 1)) {
                DialogsHelper.showError("Status do Recurso nao permite esta Operacao");
                return;
            }
            if (currentObject == null) {
                DialogsHelper.showError("Pesquise um Registro");
                return;
            }
            ServiceFactory.getServiceRecisao().execute(CoreRequestContext.newInstance().setAttribute("recisao", currentObject), "retificarRecisao");
            DialogsHelper.showInfo("Recisao reprocessada");
            // The screen is cleared because the stored rescission was changed by the service and
            // the shown values are stale.
            super.clearScreen();
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError(ex.getMessage());
        }
    }

    private void retificarDesligamento() {
        try {
            if ((getCurrentState() == 2) || (getCurrentState() == 1)) {
                DialogsHelper.showError("Status do Recurso nao permite estao Operacao");
                return;
            }
            if (currentObject == null) {
                DialogsHelper.showError("Pesquise um Registro");
                return;
            }
            InterfaceVOEsocial vo = (InterfaceVOEsocial) currentObject;
            EventosRetificacaoEsocialPanel.panelRetificacaoEventos(vo, ConstantsESocial.REGISTRO_2299);
            // Reloads the record after the correction dialog so the screen shows the eSocial state
            // saved by it.
            currentObject = Service.simpleFindByPrimaryKey(DAOFactory.getInstance().getDAORecisaoNova(),
                    ((Recisao) currentObject).getIdentificador());
            currentObjectToScreen();
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError(ex.getMessage());
        }
    }

    /*
     * EVENTOS ESOCIAL
     */
    private void inicializarTabelaRubricasEsocial() {
        tblRubricas.setModel(new Rubricas2299TableModel(new ArrayList<>()));
        tblRubricas.setColumnModel(new Rubricas2299ColumnModel());
        tblRubricas.setAutoKeyEventListener(true);
        tblRubricas.setReadWrite();
    }

    /**
     * Collects every missing rubric setting into one message so the user sees all gaps at once; a
     * missing EmpresaRh is reported on its own.
     */
    private void validarRubricasEventoImpostos() throws ExceptionService {
        if (StaticObjects.getEmpresaRh() != null) {
            EmpresaRh empresaRh = StaticObjects.getEmpresaRh();
            String msg = "";
            if (empresaRh.getTpInss() == null) {
                msg = msg + " Informe o Rubrica de Inss Mensal \n";
            }
            if (empresaRh.getTpInssDec() == null) {
                msg = msg + " Informe o Rubrica de Inss 13 \n";
            }
            if (empresaRh.getTpInssFerias() == null) {
                msg = msg + " Informe o Rubrica de Provisao Inss Ferias \n";
            }
            if (empresaRh.getTpIrrf() == null) {
                msg = msg + " Informe o Rubrica de Irrf Mensal \n";
            }
            if (empresaRh.getTpIrrfDec() == null) {
                msg = msg + " Informe o Rubrica de Irrf 13 \n";
            }
            if (empresaRh.getTpIrrfFerias() == null) {
                msg = msg + " Informe o Rubrica de Irrf Ferias \n";
            }
            if (empresaRh.getTpFgts() == null) {
                msg = msg + " Informe o Rubrica de Fgts Mensal \n";
            }
            if (empresaRh.getEventoBaseInss() == null) {
                msg = msg + " Informe o Rubrica de Base Inss Mensal \n";
            }
            if (empresaRh.getEventoBaseInssDec() == null) {
                msg = msg + " Informe o Rubrica de Base Inss 13 \n";
            }
            if (empresaRh.getEventoBaseIrrf() == null) {
                msg = msg + " Informe o Rubrica de Base Irrf Mensal \n";
            }
            if (empresaRh.getEventoBaseIrrfDec() == null) {
                msg = msg + " Informe o Rubrica de Base Irrf 13 \n";
            }
            if (empresaRh.getEventoBaseIrrfFerias() == null) {
                msg = msg + " Informe o Rubrica de Base Irrf Ferias \n";
            }
            if (empresaRh.getEventoBaseFgts() == null) {
                msg = msg + " Informe o Rubrica de Base Fgts Mensal \n";
            }
            if (empresaRh.getEventoBaseFgtsRescisorio() == null) {
                msg = msg + " Informe o Rubrica de Base FGTS Rescisão \n";
            }
            if (empresaRh.getEventoBaseFgtsDecimoTerceiro() == null) {
                msg = msg + " Informe o Rubrica de Base FGTS 13 \n";
            }
            if (!msg.isEmpty()) {
                throw new ExceptionService(msg);
            }
            return;
        }
        throw new ExceptionService("Cadastre a Empresa RH");
    }

    private void calcularRubricasESocial(Recisao vo) {
        if ((StaticObjects.getOpcoesESocial() != null)
                && (StaticObjects.getOpcoesESocial().getDataTerceiraFase() != null)) {
            // Rubrics for event 2299 are calculated only when the afastamento falls on or after
            // the third-phase date; with no options or no date set nothing is calculated.
            if (!vo.getDataAfastamento().before(StaticObjects.getOpcoesESocial().getDataTerceiraFase())) {
                new UtilityCalculoRubricas2299().calculoRubricas2299(vo, StaticObjects.getEmpresaRh());
            }
        }
    }

    private ContatoTable createTableRubricas() {
        return new ContatoTable() {

            @Override
            public Component prepareRenderer(TableCellRenderer renderer, int row, int column) {
                Component comp = super.prepareRenderer(renderer, row, column);
                // The row is converted to a model index so the colour still matches the right
                // object after sorting.
                int aux = this.convertRowIndexToModel(row);
                Rubricas2299 r = (Rubricas2299) this.getObject(aux);
                // Selected rows keep the selection colour; others are coloured by the eSocial
                // rubric type code: 2 white, 1 yellow, any other blue.
                if ((r != null) && (!isLineSelected(row))) {
                    if (r.getTipoCalculo().getEsocTipoRubrica().getCodigo().equals("2")) {
                        comp.setBackground(Color.WHITE);
                    } else if (r.getTipoCalculo().getEsocTipoRubrica().getCodigo().equals("1")) {
                        comp.setBackground(Color.YELLOW);
                    } else {
                        comp.setBackground(Color.BLUE);
                    }
                }
                return comp;
            }

            private boolean isLineSelected(int row) {
                for (int i = 0; i < tblRubricas.getSelectedRows().length; i++) {
                    if (tblRubricas.getSelectedRows()[i] == row) {
                        return true;
                    }
                }
                return false;
            }
        };
    }

    private void inicializarTabelaContratoIntermitente() {
        tblConvocacaoIntermitente.setModel(new ConvContIntermitenteRecisaoTableModel(new ArrayList()));
        tblConvocacaoIntermitente.setColumnModel(new ConvContIntermitenteRecisaoColumnModel());
        tblConvocacaoIntermitente.setAutoKeyEventListener(true);
        tblConvocacaoIntermitente.setReadWrite();
    }

    /**
     * Period runs from the start of the afastamento month to the payment date, so convocations
     * paid up to the payment date are included.
     */
    private void getValorPagamentoConvocacaoIntermitente(Recisao vo) throws ExceptionService {
        CoreRequestContext r = new CoreRequestContext();
        r.setAttribute("colaborador", vo.getColaborador());
        r.setAttribute("dataInicio", DateUtil.getDataInicial(vo.getDataAfastamento()));
        r.setAttribute("dataFinal", vo.getDataPagamento());
        List ret = ((List) CoreServiceFactory.getServiceConvocacaoContratoInterminente().execute(r, "buscarValoresContratoRescisao"));

        // Items are only discarded when the service returns values; otherwise existing items stay
        // as they are.
        if ((ret != null) && (!ret.isEmpty()) && (!vo.getItemRescisao().isEmpty())) {
            vo.setItemRescisao(new ArrayList());
        }

        // Several values for the same event are summed into one item instead of creating
        // duplicates.
        for (Object object : ret) {
            HashMap h = (HashMap) object;
            Double valor = (Double) h.get("VALOR");
            TipoCalculoEvento tipo = (TipoCalculoEvento) h.get("ID_EVENTO");
            boolean achou = false;
            for (ItemMovimentoRescisao i : vo.getItemRescisao()) {
                if (i.getEventoColaborador().getTipoCalculoEvento().equals(tipo)) {
                    Double aux = i.getValor();
                    aux = aux + valor;
                    i.setValor(aux);
                    achou = true;
                    break;
                }
            }

            if (!achou) {
                EventoColaborador eventoC = RecisaoNovaUtilities.createEventoColaborador(tipo, colaborador, vo.getDataPagamento(), vo.getDataPagamento());
                ItemMovimentoRescisao item = RecisaoNovaUtilities.createItemMovimentoRescisao(eventoC, valor, 0.0, (short) 1, (short) 0);
                // Marked as an informed value so the amount is kept as given rather than
                // recalculated.
                item.setInformarValor((short) 1);
                vo.getItemRescisao().add(item);
            }
        }

        List<IntegracaoRecisaoContIntermitente> convocacoes = new ArrayList<>();
        // The convocation list is always rebuilt from the service result; a convocation returned
        // in several rows is linked once.
        if (!vo.getConvocacao().isEmpty()) {
            vo.setConvocacao(new ArrayList());
        }

        for (Object object : ret) {
            HashMap h = (HashMap) object;
            ConvocacaoContratoIntermitente conv = (ConvocacaoContratoIntermitente) h.get("CONVOCACAO");
            boolean achou = false;
            for (IntegracaoRecisaoContIntermitente c : convocacoes) {
                if (c.getConvocacao().equals(conv)) {
                    achou = true;
                    break;
                }
            }

            if (!achou) {
                IntegracaoRecisaoContIntermitente i = new IntegracaoRecisaoContIntermitente();
                i.setRecisao(vo);
                i.setConvocacao(conv);
                convocacoes.add(i);
                vo.getConvocacao().add(i);
            }
        }

        Double diasIntermitente = 0.0;
        for (IntegracaoRecisaoContIntermitente i : vo.getConvocacao()) {
            // Days worked, holidays and days off of every linked convocation are added into one
            // total for the rescission.
            diasIntermitente = diasIntermitente + (i.getConvocacao().getDiasTrabalhados() + i.getConvocacao().getDiasFeriados() + i.getConvocacao().getDiasFolgas());
        }

        vo.setDiasContratoIntermitente(diasIntermitente);


    }

    public void desabilitarCampos() {
        tblEventosFixos.setEnabled(false);
    }

    private void getEventoMaternidadeDecimoTerceiro(Recisao vo) {
        // Only adds the maternity 13th event when there are avos; the avos go in as the reference
        // and the value starts at zero.
        if (vo.getAvosDecMaternidade() > 0.0) {
            EventoColaborador evento = CompEventoColaboradorBase.criarEventoColaborador(
                    StaticObjects.getEmpresaRh().getMaternidadeDecPagoPrevidencia(), vo.getColaborador(),
                    vo.getDataPagamento(), vo.getDataPagamento());
            ItemMovimentoRescisao item = RecisaoNovaUtilities.createItemMovimentoRescisao(evento, 0.0, vo.getAvosDecMaternidade(), (short) 0, (short) 0);
            vo.getItemRescisao().add(item);

        }
    }

    private CoreRequestContext getCoreRequest(Recisao vo) {
        CoreRequestContext r = new CoreRequestContext();
        r.setAttribute("colaborador", vo.getColaborador());
        // Requests cover the month of the afastamento, from its first day up to the afastamento
        // date.
        r.setAttribute("dataInicio", ToolDate.getDateFirstMonthDay(vo.getDataAfastamento()));
        r.setAttribute("dataFinal", vo.getDataAfastamento());
        r.setAttribute("empresa", StaticObjects.getLogedEmpresa());
        return r;
    }

    /*CALCULO PROVISAO INSS FERIAS*/
    private void initTableInssFerias() {
        tblBaseInss.setModel(new BaseEscalonadaTableModel(new ArrayList()));
        tblBaseInss.setColumnModel(new BaseEscaladaInssColumnModel());
        tblBaseInss.setAutoKeyEventListener(true);
        tblBaseInss.setReadWrite();
    }

    /*
     * CHAMDA METODO PARA RETIFICAR ESOCIAL CASO ENVIADA
     */
    private void verificarEnvioRecisao() throws ExceptionService {
        if (currentObject != null) {
            Recisao r = (Recisao) currentObject;
            /*
             * VERIFICA SE A RECISAO FOI ENVIADA E SE O VALOR LIQUIDO FOI ALTERADO
             */
            Double liquidoNovo = ContatoFormatUtil.arrredondarNumero(r.getVlrLiquido(), 2);
            // Correction is offered only for a rescission already sent whose net amount changed; a
            // null liquidoAnterior always counts as changed.
            if ((recisaoEnviada(r)) && (!liquidoNovo.equals(liquidoAnterior))) {
                InterfaceVOEsocial vo = (InterfaceVOEsocial) currentObject;
                EventosRetificacaoEsocialPanel.panelRetificacaoEventos(vo, ConstantsESocial.REGISTRO_2299);
                currentObject = Service.simpleFindByPrimaryKey(DAOFactory.getInstance().getDAORecisaoNova(),
                        ((Recisao) currentObject).getIdentificador());
                currentObjectToScreen();
            }
        }
    }

    /**
     * A rescisão counts as sent only if one of its pre-events is in production, has no later event
     * replacing it, and has an eSocial event with success status. An empty list means it was not
     * sent.
     */
    private boolean recisaoEnviada(Recisao r) {
        if (r.getPreEventosEsocial().isEmpty()) {
            return false;
        }
        for (EsocPreEvento esocPreEvento : r.getPreEventosEsocial()) {
            // The constant is placed after equals, so a null getEventoProdRestritaProducao or a
            // null status throws here instead of returning false.
            if (esocPreEvento.getEventoProdRestritaProducao().equals(EnumConstEventoProducao.EVENTO_PRODUCAO.getValue())
                    && esocPreEvento.getEventoPosterior() == null && esocPreEvento.getEsocEvento() != null
                    && esocPreEvento.getEsocEvento().getStatus().equals(EnumConstESocialStatus.STATUS_SUCESSO.getValue())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Metodo que consulta o evento e coloca na tabela dos Eventos Fixos.
     */
    private void getEventoPorCodigo() {
        try {
            if (currentObject == null) {
                return;
            }
            Recisao vo = (Recisao) currentObject;
            // A null, zero or negative code is ignored without any message.
            if (txtCodigoEvento.getLong() == null || txtCodigoEvento.getLong() <= 0) {
                return;
            }
            List eventos = new ArrayList();
            boolean achou = false;
            Evento evt = (Evento) CoreService.simpleFindByCriteriaUniqueResult(CoreDAOFactory.getInstance().getDAOEvento(),
                    "codigo", txtCodigoEvento.getLong(), 0);
            if (evt == null) {
                DialogsHelper.showError("Evento nao Encontrado");
                btnAddEventoFixo.requestFocus();
                txtCodigoEvento.setLong(0L);
                return;
            }
            // Only the first calculation type of the event is used. An event with an empty list
            // fails here with an IndexOutOfBoundsException, which the catch below does not handle.
            TipoCalculoEvento tipo = (TipoCalculoEvento) evt.getTipoCalculoEvento().get(0);
            // This throws before anything is added, so the compensatory-aid event can never be
            // added to the table by hand.
            verificarEventoConsignado(tipo);
            if (!existeEventoFixoIgual(tipo)) {
                // The event is created with the termination date as both start and end date, with
                // zero value and zero reference.
                EventoColaborador event = CompEventoColaboradorBase.criarEventoColaborador(tipo, colaborador, txtDataDemissao.getCurrentDate(), txtDataDemissao.getCurrentDate());
                ItemMovimentoRescisao item = RecisaoNovaUtilities.createItemMovimentoRescisao(event, 0.0, 0.0, (short) 0, getCompoeMedia(tipo));
                eventos = tblEventosFixos.getObjects();
                // The new item is placed at the top of the table, and the top row is then
                // selected.
                eventos.add(0, item);
            } else {
                achou = true;
            }
            if (!achou) {
                txtCodigoEvento.setLong(0L);
                tblEventosFixos.addRows(eventos, false);
                tblEventosFixos.setSelectRows(0, 0);
                // The rescisão items are replaced by the table contents. Averages are recalculated
                // from those items before they are shown.
                vo.setItemRescisao(tblEventosFixos.getObjects());
                RecisaoNovaUtilities.getSepararMedias(vo);
                mostrarMedias(vo);
                return;
            }
            DialogsHelper.showError(
                    "O Evento de Codigo: " + txtCodigoEvento.getLong() + " ja esta na tabela.");
            txtCodigoEvento.setLong(0L);
            return;
        } catch (ExceptionService ex) {
            txtCodigoEvento.setLong(0L);
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError(ex.getMessage());
        }
    }

    private void verificarEventoConsignado(TipoCalculoEvento t) throws ExceptionService {
        if (ToolMethods.isNotNull(StaticObjects.getEmpresaRh())
                && ToolMethods.isNotNull(StaticObjects.getEmpresaRh().getEventoAjudaCompensatoria())
                && isEquals(StaticObjects.getEmpresaRh().getEventoAjudaCompensatoria(), t)) {
            throw new ExceptionService("Lançamentos do eConsigado devem ser previamente feitos no recurso de Controle de Empréstimos e Vales");
        }
    }

    private void getVerificarAfastamentoMedidaProvisoria(Recisao vo) throws ExceptionService {
        CoreRequestContext request = new CoreRequestContext();
        request.setAttribute("colaborador", colaborador);
        request.setAttribute("dataInicio", getPrimeiroDiaDataAfastamento(txtDataAfastamento.getCurrentDate()));
        request.setAttribute("dataFinal", txtDataAfastamento.getCurrentDate());
        // The service returns the number of leave days from the first day of the leave month up to
        // the leave date. Null or 0 adds nothing.
        Integer diasAfastamento = (Integer) ServiceFactory.getServiceRecisaoNova().execute(request, "afastamentoMedidaProvisoria");
        if (diasAfastamento != null && diasAfastamento > 0) {
            EventoColaborador evento = CompEventoColaboradorBase.criarEventoColaborador(StaticObjects.getEmpresaRh().getEventoAjudaCompensatoria(), vo.getColaborador(), vo.getDataPagamento(), vo.getDataPagamento());
            ItemMovimentoRescisao item = RecisaoNovaUtilities.createItemMovimentoRescisao(evento, 0.0, vo.getAvosDecMaternidade(), (short) 0, (short) 0);
            item.setReferencia(Double.valueOf(diasAfastamento));
            vo.getItemRescisao().add(item);
        }
    }

    private void getVerificarAfastamentoMaternidade(Recisao vo) throws ExceptionService {
        CoreRequestContext request = new CoreRequestContext();
        request.setAttribute("colaborador", colaborador);
        request.setAttribute("dataInicio", getPrimeiroDiaDataAfastamento(txtDataAfastamento.getCurrentDate()));
        request.setAttribute("dataFinal", txtDataAfastamento.getCurrentDate());
        Integer diasAfastamento = (Integer) ServiceFactory.getServiceRecisaoNova().execute(request, "afastamentoMedidaMaternidade");
        if (diasAfastamento != null && diasAfastamento > 0) {
            EventoColaborador evento = CompEventoColaboradorBase.criarEventoColaborador(StaticObjects.getEmpresaRh().getTipoCalculoMaternidade(), vo.getColaborador(), vo.getDataPagamento(), vo.getDataPagamento());
            ItemMovimentoRescisao item = RecisaoNovaUtilities.createItemMovimentoRescisao(evento, 0.0, vo.getAvosDecMaternidade(), (short) 0, (short) 0);
            item.setReferencia(Double.valueOf(diasAfastamento));
            // Maternity is valued here with the leave days as reference. The provisional-measure
            // item above is added with no value set.
            Double valor = RecisaoNovaUtilities.calcularEventosRecisao(item.getEventoColaborador().getTipoCalculoEvento().getEvento(), vo, item.getReferencia(), 0.0, 1, 0.0, 1);
            item.setValor(valor);
            vo.getItemRescisao().add(item);
        }
    }

    private void getDescontoFeriasPagoMaior(Recisao vo) throws ExceptionService {
        if (StaticObjects.getEmpresaRh().getDeduzirAvosFeriasSuspensao().equals((short) 1)) {
            BaseCriteria bc = BaseCriteria.create(DAOFactory.getInstance().getFeriasColaboradorDAO().getVOClass());
            bc.and().equal("periodoAqFeriasColab.colaborador", vo.getColaborador());
            // Only vacation whose acquisition period ends after the leave date is considered.
            // Those are the periods where days were paid in advance of being earned.
            bc.and().greater("periodoAqFeriasColab.dataFinal", vo.getDataAfastamento());

            List listaFerias = Service.executeSearch(bc);
            Double valorDesconto = 0.0;

            for (Object feria : listaFerias) {
                FeriasColaborador ferias = (FeriasColaborador) feria;
                Double avosPagoMaior = avosFeriasPagoMaior(vo, ferias.getPeriodoAqFeriasColab().getDataFinal());
                // Each period's discount is its net vacation pay divided into twelfths, times the
                // overpaid avos, rounded to 2 places. For example, 2400.00 net with 3 avos gives
                // 200.00 × 3 = 600.00.
                valorDesconto += ContatoFormatUtil.arrredondarNumero((ferias.getVrLiquidoFerias() / 12.0) * avosPagoMaior, 2);
            }

            if (valorDesconto > 0.0) {
                // The discount is posted under the calculation type whose identificador is 23,
                // with value valorDesconto and flag 1. If the lookup finds nothing, tpLiquido is
                // null and is passed on as it is.
                TipoCalculoEvento tpLiquido = (TipoCalculoEvento) CoreService.simpleFindByCriteriaUniqueResult(CoreDAOFactory.getInstance().getDAOTipoCalculoEvento(), "identificador", 23L, 0);
                EventoColaborador evento = CompEventoColaboradorBase.criarEventoColaborador(tpLiquido, vo.getColaborador(), vo.getDataPagamento(), vo.getDataPagamento());
                ItemMovimentoRescisao item = RecisaoNovaUtilities.createItemMovimentoRescisao(evento, valorDesconto, 0.0, (short) 1, (short) 0);
                vo.getItemRescisao().add(item);
            }
        }
    }

    private Double avosFeriasPagoMaior(Recisao vo, Date dataFinalAquisitivo) {
        Integer avos = 0;
        GregorianCalendar dataDemissao = new GregorianCalendar();
        GregorianCalendar dataFinalFerias = new GregorianCalendar();
        // Avo counting starts from the leave date; dataDemissao is advanced month by month from
        // here, and dataFinalFerias stays fixed at the end of the acquisition period.
        dataDemissao.setTime(vo.getDataAfastamento());
        dataFinalFerias.setTime(dataFinalAquisitivo);
        boolean continuar = true;
        // Overpaid avos are counted only when the contract ran at least 15 days, both ends
        // included. Otherwise the method returns 0.0 and no discount is made.
        if (DateUtil.diferenceDayBetweenDates(vo.getColaborador().getDataAdmissao(), vo.getDataAfastamento()) + 1 >= 15) {

            // The arguments are passed as (leave date, end of acquisition period), which are the
            // parameter names of getPrimeiroAvosFerias in reverse. That method returns 0 when the
            // leave date is after the period end.
            avos = getPrimeiroAvosFerias(dataDemissao.getTime(), dataFinalFerias.getTime());

            // This moves one month past the leave date before the
            // loop starts counting whole months.
            dataDemissao.add(Calendar.MONTH, 1);
            dataDemissao.getTime();
            // Each pass adds one avo while more than 15 days, both ends included, remain up to the
            // end of the acquisition period. The first pass with 15 or fewer days adds the last
            // partial month through getUltimoAvosFerias and stops. The loop ends because the gap
            // shrinks every month.
            do {
                if (15 < DateUtil.diferenceDayBetweenDates(dataDemissao.getTime(), dataFinalFerias.getTime()) + 1) {
                    avos = avos + 1;
                } else {
                    dataFinalFerias.getTime();
                    // Besides returning 0 or 1, getUltimoAvosFerias writes inicioContagemFeriasInd
                    // on vo. So this call changes the rescisão as a side effect of computing the
                    // discount.
                    avos = getUltimoAvosFerias(dataDemissao.getTime(), dataFinalFerias.getTime(), vo) + avos;
                    continuar = false;
                }
                dataDemissao.add(Calendar.MONTH, 1);
                dataFinalFerias.getTime();
            } while (continuar);
            // The result never goes above 12 avos, one per month of a single acquisition period.
            if (avos > 12) {
                avos = 12;
            }

        }
        return avos.doubleValue();
    }

    private static Integer getPrimeiroAvosFerias(Date dataFerias, Date dataDemissao) {
        if (dataFerias.after(dataDemissao)) {
            return 0;
        }
        GregorianCalendar dataFinalFerias = new GregorianCalendar();
        dataFinalFerias.setTime(dataFerias);
        GregorianCalendar dataFinalDemissao = new GregorianCalendar();
        dataFinalDemissao.setTime(dataDemissao);
        GregorianCalendar aux = new GregorianCalendar();
        aux.setTime(dataFerias);
        aux.add(Calendar.MONTH, 1);
        // Fields 2, 1 and 5 are MONTH, YEAR and DAY_OF_MONTH. When both dates fall in the same
        // month, the days between them are counted both ends included. For example, the 10th to
        // the 24th gives 24 − 10 + 1 = 15, which counts as 1 avo.
        if (dataFinalDemissao.get(Calendar.MONTH) == dataFinalFerias.get(Calendar.MONTH)
                && dataFinalDemissao.get(Calendar.YEAR) == dataFinalFerias.get(Calendar.YEAR)) {
            Integer aux1 = dataFinalDemissao.get(Calendar.DAY_OF_MONTH) - dataFinalFerias.get(Calendar.DAY_OF_MONTH) + 1;
            if (aux1 >= 15) {
                return 1;
            }
        } else {
            // When the dates fall in different months, this counts the days from dataFerias to one
            // month later, both ends included. At least 15 days gives 1 avo.
            Integer aux1 = DateUtil.diferenceDayBetweenDates(dataFerias, aux.getTime()) + 1;
            if (aux1 >= 15) {
                return 1;
            }
        }
        return 0;
    }

    private static Integer getUltimoAvosFerias(Date dataFerias, Date dataDemissao, Recisao vo) {

        GregorianCalendar dataFinalFerias = new GregorianCalendar();
        dataFinalFerias.setTime(dataFerias);
        GregorianCalendar dataFinalDemissao = new GregorianCalendar();
        dataFinalDemissao.setTime(dataDemissao);

        // If 15 or more days remain, both ends included, this is a full final avo and the
        // indemnified vacation count starts at dataDemissao. Otherwise no avo is added and the
        // count starts at dataFerias.
        Integer aux = DateUtil.diferenceDayBetweenDates(dataFerias, dataDemissao) + 1;
        if (aux >= 15) {
            vo.setInicioContagemFeriasInd(dataDemissao);
            return 1;
        } else {
            vo.setInicioContagemFeriasInd(dataFerias);
            return 0;
        }

    }

    private ItemMovimentoRescisao calcularDescontoAdiantamento(Recisao vo) throws ExceptionService {
        if (StaticObjects.getEmpresaRh().getTpDescontoBeneficio() == null) {
            throw new ExceptionService("Desconto de Beneficio não informado na Empresa Rh");
        }
        EventoColaborador evento = CompEventoColaboradorBase.criarEventoColaborador(
                StaticObjects.getEmpresaRh().getTpDescontoBeneficio(), colaborador, vo.getDataPagamento(), vo.getDataPagamento());

        HashMap hash = new CalculoFolhaPagamentoUtilities().findDiasPeriodoApuracao(
                txtDataAfastamento.getCurrentDate(), ToolDate.getLastDateOnMonth(txtDataAfastamento.getCurrentDate()), StaticObjects.getLogedEmpresa().getIdentificador(), "rescisao");
        // Working days come from the leave date to the end of its month. They are used both as the
        // item reference and as the input for the calculation.
        Double diasUteis = (Double) hash.get("DIAS_UTEIS");
        ItemMovimentoRescisao item = RecisaoNovaUtilities.createItemMovimentoRescisao(evento, 0.0, diasUteis, (short) 0, (short) 0);

        Double valor = RecisaoNovaUtilities.calcularEventosRecisao(
                StaticObjects.getEmpresaRh().getTpDescontoBeneficio().getEvento(), vo, diasUteis, 0.0, 1, 0.0, 1);
        // The item is added to the rescisão even when its value is 0. Only the return value
        // becomes null in that case.
        vo.getItemRescisao().add(item);
        item.setValor(valor);
        if (valor > 0.0) {
            return item;
        }
        return null;
    }

    private void buscarColaborador(String id) {
        try {
            if (id == null) {
                this.colaborador = ColaboradorUtilities.findColaborador(null);
            } else {
                // A zero or negative registration skips the lookup and keeps the previous
                // colaborador. Empty or non-numeric text skips the lookup and shows the previous
                // colaborador again.
                if (!id.trim().matches("\\d+")) {
                    colaboradorToScreen();
                    return;
                }
                if (Long.parseLong(id.trim()) > 0) {
                    this.colaborador = ColaboradorUtilities.findColaboradorRecisao(id, StaticObjects.getLogedEmpresa().getIdentificador());
                }
            }
            verificarColaboradorAfastado();
            colaboradorToScreen();
            setarUltimaRemuneracao();
            // colaboradorToScreen tolerates a null colaborador, but this line does not. A lookup
            // that returns null fails here.
            this.pnlCentroDeCusto.setCurrentObject(this.colaborador.getCentroCusto());
            this.pnlCentroDeCusto.currentObjectToScreen();
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError(ex.getMessage());
            clearColaborador();
            this.txtNumReg.requestFocus();
        } catch (ColaboradorNotFoundException ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError("Colaborador não encontrado!");
            clearColaborador();
            this.txtNumReg.requestFocus();
        }
    }

    private void clearColaborador() {
        this.txtNumReg.clear();
        this.txtColaborador.clear();
    }

    private void colaboradorToScreen() {
        if (colaborador != null) {
            this.txtNumReg.setText(this.colaborador.getNumeroRegistro());
            this.txtColaborador.setText(this.colaborador.getPessoa().getNome());
            this.txtDataAdmissao.setCurrentDate(this.colaborador.getDataAdmissao());
        } else {
            clearColaborador();
        }
    }

    @Override
    public void objectChanged(Object change, Object source) {
        preencherAviso();
    }

    @Override
    public void objectFindChanged(Object change, Object source) {
        // The lookup callback refreshes the notice only for the worked-notice panel, while
        // objectChanged refreshes it for any source.
        if (source.equals(this.pnlAvisoTrabalhado)) {
            preencherAviso();
        }
    }

    private void importarConvenio() {
        // This runs on a wait thread. Each rescisão returned by the import is recalculated before
        // the success message is shown.
        ExecuteWithWait e = new ExecuteWithWait() {
            @Override
            public void execute() {
                try {
                    List<ExportacaoArquivoConveniosFolha> listExportacaoArquivoConveniosFolha = getBean(ServiceExportacaoArquivoConveniosFolhaImpl.class).findAll();
                    if (!ToolMethods.isWithData(listExportacaoArquivoConveniosFolha)) {
                        DialogsHelper.showError("Primeiro, cadastre as Parametrizações de convênios.");
                        return;
                    }

                    ExportacaoArquivoConveniosFolha exportacaoArquivoConveniosFolha = (ExportacaoArquivoConveniosFolha) DialogsHelper.showInputDialog(" ", "CONVENIOS", listExportacaoArquivoConveniosFolha.toArray());

                    if (ToolMethods.isNull(exportacaoArquivoConveniosFolha)) {
                        DialogsHelper.showInfo("Nenhum convênio informado.");
                        return;
                    }

                    File file = ContatoFileChooserUtilities.getFileToLoad();
                    if (ToolMethods.isNull(file)) {
                        DialogsHelper.showInfo("Nenhum arquivo informado.");
                        return;
                    }

                    List<Recisao> listRescisao = getBean(SCompImportacaoArquivoCriacaoItemMovimentoRescisao.class).importarArquivoCriacaoItemMovimentoRescisao(file, exportacaoArquivoConveniosFolha);

                    if (ToolMethods.isWithData(listRescisao)) {
                        for (Recisao rescisao : listRescisao) {
                            calcularRescisao(rescisao);
                        }
                    }

                    // This message is shown even when the import returns no rescisão.
                    DialogsHelper.showInfo("Convênio importado com sucesso.");
                } catch (ExceptionBase ex) {
                    logger.error(ex.getClass(), ex);
                    DialogsHelper.showError("Erro ao ler/processar o arquivo: " + ex.getFormattedMessage());
                } catch (Exception ex) {
                    logger.error(ex.getClass(), ex);
                    DialogsHelper.showError("Erro ao processar valores: " + ex.getMessage());
                }
            }
        };
        ThreadExecuteWithWait.execute(e, "Importando Convênio Recisão...!");
    }
}
