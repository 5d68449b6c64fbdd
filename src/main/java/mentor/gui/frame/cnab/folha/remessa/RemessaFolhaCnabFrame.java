/*
 * Edits a payroll CNAB remittance record and builds its items and output file. The user picks a
 * company account in pnlContaValor, which refills the layout and notice combos for that account's
 * bank. The user also adds period closings through a finder, and searches a payment date range for
 * items that a CNAB service returns and that are added to tblRemessaFolha. When the RH company's
 * tipoTituloFolha is 2, each found item also gets a title: for the payment radio it is matched
 * from the selected period closings, and for the Férias / Recisão radio it is built here with a
 * management accounting entry. currentObjectToScreen and screenToCurrentObject map the record to
 * the widgets, keeping dataAtualizacao in a field between them, and the radio selection is read
 * again at search, title and delete time. Saving the file runs as a background task on the stored
 * record, and deletion is refused for records whose items are linked to a return.
 */
package mentor.gui.frame.cnab.folha.remessa;

import com.touchcomp.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.touchcomp.basementor.constants.enums.evento.EnumConstTipoCalculoEvento;
import com.touchcomp.basementor.constants.enums.lancamentogerencial.EnumLancamentoCTBGerencial;
import com.touchcomp.basementor.constants.enums.lancamentogerencial.EnumProvisionamentoLancamentoCTBGerencial;
import com.touchcomp.basementor.constants.enums.lancamentogerencial.EnumTipoLancamentoCTBGerencial;
import com.touchcomp.basementor.constants.enums.pessoa.EnumConstPessoa;
import com.touchcomp.basementor.model.vo.AvisoFavorecido;
import com.touchcomp.basementor.model.vo.CarteiraCobranca;
import com.touchcomp.basementor.model.vo.Colaborador;
import com.touchcomp.basementor.model.vo.ContaBancariaPessoa;
import com.touchcomp.basementor.model.vo.ContaValores;
import com.touchcomp.basementor.model.vo.FechamentoPeriodo;
import com.touchcomp.basementor.model.vo.InstituicaoValores;
import com.touchcomp.basementor.model.vo.ItemRemessaFolhaCnab;
import com.touchcomp.basementor.model.vo.LancamentoCtbGerencial;
import com.touchcomp.basementor.model.vo.LayoutFolhaPagamento;
import com.touchcomp.basementor.model.vo.ParametrizacaoFinanceiraFolha;
import com.touchcomp.basementor.model.vo.RemessaFolhaCnab;
import com.touchcomp.basementor.model.vo.RemessaFolhaFechamentoPeriodo;
import com.touchcomp.basementor.model.vo.TipoCalculo;
import com.touchcomp.basementor.model.vo.Titulo;
import com.touchcomp.basementorservice.helpers.impl.lancamentoctbgerencial.HelperLancamentoCtbGerencial;
import com.touchcomp.basementorservice.helpers.impl.opcoes.opcoesfinanceiras.HelperOpcoesFinanceiras;
import com.touchcomp.basementorspringcontext.Context;
import com.touchcomp.basementortools.constants.EnumConstantsCriteria;

import contato.swing.ContatoButton;
import contato.swing.ContatoButtonGroup;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDateTextField;
import contato.swing.ContatoLabel;
import contato.swing.ContatoLongTextField;
import contato.swing.ContatoPanel;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoTabbedPane;
import contato.swing.ContatoTimeTextField;
import contato.util.contatofilechooser.ContatoFileChooserUtilities;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import javax.swing.DefaultComboBoxModel;

import mentor.dao.DAOFactory;
import mentor.exception.FrameDependenceException;
import mentor.gui.components.swing.DataCadastroTextField;
import mentor.gui.components.swing.EmpresaTextField;
import mentor.gui.components.swing.IdentificadorTextField;
import mentor.gui.components.swing.entityfinder.EntityChangedListener;
import mentor.gui.components.swing.entityfinder.especificos.contavalor.SearchContaValorFrame;
import mentor.gui.components.swing.mentortable.MentorTable;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.cnab.folha.remessa.model.ItemRemessaFolhaCnabColumnModel;
import mentor.gui.frame.cnab.folha.remessa.model.ItemRemessaFolhaCnabTableModel;
import mentor.gui.frame.cnab.folha.remessa.model.RemessaFolhaCnabFechamentoPeriodoColumnModel;
import mentor.gui.frame.cnab.folha.remessa.model.RemessaFolhaCnabFechamentoPeriodoTableModel;
import mentor.gui.frame.framework.finder.FinderFrame;
import mentor.gui.frame.framework.main.MainFrame;
import mentor.gui.frame.framework.main.simultaneostasks.MentorRunnable;
import mentor.gui.frame.framework.wait.ExecuteWithWait;
import mentor.gui.frame.framework.wait.ThreadExecuteWithWait;
import mentor.gui.model.OptionMenu;
import mentor.service.Service;
import mentor.service.ServiceFactory;
import mentor.service.StaticObjects;
import mentor.validation.text.TextValidation;

import mentorcore.dao.CoreBaseDAO;
import mentorcore.dao.CoreDAOFactory;
import mentorcore.exceptions.ExceptionService;
import mentorcore.finder.BaseFilter;
import mentorcore.service.CoreRequestContext;
import mentorcore.service.CoreServiceFactory;
import mentorcore.service.impl.financeiro.utility.UtilityArquivoCnab;
import mentorcore.service.impl.titulo.ServiceTitulo;
import mentorcore.tools.DateUtil;

/**
 * Handles the add, search and radio clicks through actionPerformed, receives account changes
 * through objectChanged, and offers the file option through getOptions and processOption;
 * itemStateChanged and objectFindChanged are left empty.
 */
public class RemessaFolhaCnabFrame extends BasePanel implements ItemListener, ActionListener, OptionMenuClass, EntityChangedListener {

    /**
     * Holds the stored update timestamp of the loaded record, which no widget shows.
     * currentObjectToScreen fills it, screenToCurrentObject copies it into the new object it
     * builds, and clearScreen resets it to null so a new record does not inherit it.
     */
    private Timestamp dataAtualizacao;
    /**
     * Groups the two radio buttons so only one remittance type is selected at a time; the
     * selection maps to tipoRemessaFolha 1 for rdbFeriasRecisao and 0 for
     * rdbPagamentoAdiantamentoEtc.
     */
    private ContatoButtonGroup TipoRemessa;
    private ContatoButton btnAdicionarFechamentoPeriodoFolha;
    private ContatoButton btnPesquisarRemessaFolha;
    private ContatoButton btnRemoverFechamentoPeriodoFolha;
    private ContatoButton btnRemoverRemessaFolha;
    private ContatoCheckBox chkBuscarRejeitados;
    private ContatoCheckBox chkPesquisarGrupoEmpresa;
    private ContatoComboBox cmbAvisoFavorecido;
    private ContatoComboBox cmbLayout;
    private ContatoPanel contatoPanel1;
    private ContatoTabbedPane contatoTabbedPane1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane3;
    private ContatoLabel lblAvisoFavorecido;
    private ContatoLabel lblDataDebito;
    private ContatoLabel lblFinal;
    private ContatoLabel lblHoraGeracao;
    private ContatoLabel lblIdentificador;
    private ContatoLabel lblInicial;
    private ContatoLabel lblLayout;
    private ContatoLabel lblNumeroRegistroDia;
    private ContatoPanel pnlAdicionarRemoverFechamentoPeriodoFolha;
    /**
     * Account of the company being debited. Each change to it refills cmbLayout and
     * cmbAvisoFavorecido, and isValidBeforeSave requires it.
     */
    private SearchContaValorFrame pnlContaValor;
    private ContatoPanel pnlDataPagamento;
    private ContatoPanel pnlFechamentoPeriodoFolha;
    private ContatoPanel pnlPesquisarRemoverRemessaFolha;
    private ContatoPanel pnlRemessaFolha;
    private ContatoPanel pnlTipoRemessa;
    private ContatoRadioButton rdbFeriasRecisao;
    private ContatoRadioButton rdbPagamentoAdiantamentoEtc;
    private MentorTable tblFechamentoPeriodoFolha;
    private MentorTable tblRemessaFolha;
    private DataCadastroTextField txtDataCadastro;
    private ContatoDateTextField txtDataDebito;
    private ContatoDateTextField txtDataPagamentoFinal;
    private ContatoDateTextField txtDataPagamentoInicial;
    private EmpresaTextField txtEmpresa;
    private ContatoTimeTextField txtHoraGeracao;
    private IdentificadorTextField txtIdentificador;
    private ContatoLongTextField txtNumeroRegistroDia;

    /**
     * Creates new form RemessaFolhaCnabFrame
     */
    public RemessaFolhaCnabFrame() {
        // Order matters: initComponents creates every widget, initEvent then registers listeners
        // on those widgets, and initTable last replaces the placeholder table models that
        // initComponents installed.
        initComponents();
        initEvent();
        initTable();
    }

    private void initEvent() {
        // Within this class only the account panel is registered for entity changes, so
        // objectChanged reacts to it. The two remove buttons are not routed to actionPerformed;
        // they are bound to their tables in initTable.
        pnlContaValor.addEntityChangedListener(this);
        btnAdicionarFechamentoPeriodoFolha.addActionListener(this);
        btnPesquisarRemessaFolha.addActionListener(this);
        rdbFeriasRecisao.addActionListener(this);
        rdbPagamentoAdiantamentoEtc.addActionListener(this);
        rdbPagamentoAdiantamentoEtc.setSelected(true);
    }

    private void initTable() {
        // Both tables start with a model holding a null list and are made read-write. Each remove
        // button is tied to its table through addRemoveButton rather than through actionPerformed.
        tblFechamentoPeriodoFolha.setModel(new RemessaFolhaCnabFechamentoPeriodoTableModel(null));
        tblFechamentoPeriodoFolha.setColumnModel(new RemessaFolhaCnabFechamentoPeriodoColumnModel());
        tblFechamentoPeriodoFolha.setReadWrite();
        tblFechamentoPeriodoFolha.addRemoveButton(btnRemoverFechamentoPeriodoFolha);

        tblRemessaFolha.setModel(new ItemRemessaFolhaCnabTableModel(null));
        tblRemessaFolha.setColumnModel(new ItemRemessaFolhaCnabColumnModel());
        tblRemessaFolha.setReadWrite();
        tblRemessaFolha.addRemoveButton(btnRemoverRemessaFolha);
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        TipoRemessa = new ContatoButtonGroup();
        lblIdentificador = new ContatoLabel();
        txtIdentificador = new IdentificadorTextField();
        txtDataCadastro = new DataCadastroTextField();
        txtEmpresa = new EmpresaTextField();
        lblDataDebito = new ContatoLabel();
        txtDataDebito = new ContatoDateTextField();
        lblHoraGeracao = new ContatoLabel();
        txtHoraGeracao = new ContatoTimeTextField();
        lblNumeroRegistroDia = new ContatoLabel();
        txtNumeroRegistroDia = new ContatoLongTextField();
        pnlTipoRemessa = new ContatoPanel();
        rdbFeriasRecisao = new ContatoRadioButton();
        rdbPagamentoAdiantamentoEtc = new ContatoRadioButton();
        contatoTabbedPane1 = new ContatoTabbedPane();
        pnlFechamentoPeriodoFolha = new ContatoPanel();
        pnlAdicionarRemoverFechamentoPeriodoFolha = new ContatoPanel();
        btnAdicionarFechamentoPeriodoFolha = new ContatoButton();
        btnRemoverFechamentoPeriodoFolha = new ContatoButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        tblFechamentoPeriodoFolha = new MentorTable();
        pnlRemessaFolha = new ContatoPanel();
        pnlPesquisarRemoverRemessaFolha = new ContatoPanel();
        btnPesquisarRemessaFolha = new ContatoButton();
        btnRemoverRemessaFolha = new ContatoButton();
        pnlDataPagamento = new ContatoPanel();
        lblInicial = new ContatoLabel();
        txtDataPagamentoInicial = new ContatoDateTextField();
        lblFinal = new ContatoLabel();
        txtDataPagamentoFinal = new ContatoDateTextField();
        chkBuscarRejeitados = new ContatoCheckBox();
        jScrollPane3 = new javax.swing.JScrollPane();
        tblRemessaFolha = new MentorTable();
        chkPesquisarGrupoEmpresa = new ContatoCheckBox();
        contatoPanel1 = new ContatoPanel();
        cmbLayout = new ContatoComboBox();
        lblLayout = new ContatoLabel();
        cmbAvisoFavorecido = new ContatoComboBox();
        lblAvisoFavorecido = new ContatoLabel();
        pnlContaValor = new SearchContaValorFrame();

        // Root grid: identifier, registration date and company sit in rows 0 to 1; debit date,
        // hour and daily number in rows 2 to 3; the layout and account panel in row 4; the
        // remittance type in row 8; the group check box in row 9; and the tabs in row 10. Only the
        // tabs take the spare space.
        setLayout(new java.awt.GridBagLayout());

        lblIdentificador.setText("Identificador");
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
        add(lblIdentificador, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        add(txtIdentificador, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 50, 0, 0);
        add(txtDataCadastro, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        add(txtEmpresa, gridBagConstraints);

        lblDataDebito.setText("Data do Débito");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
        add(lblDataDebito, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        add(txtDataDebito, gridBagConstraints);

        lblHoraGeracao.setText("Hora Geração");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
        add(lblHoraGeracao, gridBagConstraints);

        // The generation hour and the daily record number are read-only. clearScreen fills the
        // hour with the current time, and the number comes only from a loaded record in
        // currentObjectToScreen.
        txtHoraGeracao.setReadOnly();
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        add(txtHoraGeracao, gridBagConstraints);

        lblNumeroRegistroDia.setText("Número do Registro do Dia");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
        add(lblNumeroRegistroDia, gridBagConstraints);

        txtNumeroRegistroDia.setReadOnly();
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        add(txtNumeroRegistroDia, gridBagConstraints);

        pnlTipoRemessa.setBorder(javax.swing.BorderFactory.createTitledBorder("Tipo de Remessa"));
        pnlTipoRemessa.setMinimumSize(new java.awt.Dimension(350, 50));
        pnlTipoRemessa.setPreferredSize(new java.awt.Dimension(350, 50));

        // Adding both radios to TipoRemessa makes them exclusive. rdbPagamentoAdiantamentoEtc is
        // selected in initEvent, and again in afterShow when the company setting lets the user
        // choose.
        TipoRemessa.add(rdbFeriasRecisao);
        rdbFeriasRecisao.setText("Férias / Recisão");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 3);
        pnlTipoRemessa.add(rdbFeriasRecisao, gridBagConstraints);

        TipoRemessa.add(rdbPagamentoAdiantamentoEtc);
        rdbPagamentoAdiantamentoEtc.setText("Pagamento / Adiantamento / etc");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        pnlTipoRemessa.add(rdbPagamentoAdiantamentoEtc, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.gridwidth = 7;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
        add(pnlTipoRemessa, gridBagConstraints);

        btnAdicionarFechamentoPeriodoFolha.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/find.png"))); // NOI18N
        btnAdicionarFechamentoPeriodoFolha.setText("Adicionar");
        btnAdicionarFechamentoPeriodoFolha.setMinimumSize(new java.awt.Dimension(120, 20));
        btnAdicionarFechamentoPeriodoFolha.setPreferredSize(new java.awt.Dimension(120, 20));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 3);
        pnlAdicionarRemoverFechamentoPeriodoFolha.add(btnAdicionarFechamentoPeriodoFolha, gridBagConstraints);

        btnRemoverFechamentoPeriodoFolha.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/delete.png"))); // NOI18N
        btnRemoverFechamentoPeriodoFolha.setText("Remover");
        btnRemoverFechamentoPeriodoFolha.setMinimumSize(new java.awt.Dimension(120, 20));
        btnRemoverFechamentoPeriodoFolha.setPreferredSize(new java.awt.Dimension(120, 20));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        pnlAdicionarRemoverFechamentoPeriodoFolha.add(btnRemoverFechamentoPeriodoFolha, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.PAGE_START;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 0, 0);
        pnlFechamentoPeriodoFolha.add(pnlAdicionarRemoverFechamentoPeriodoFolha, gridBagConstraints);

        // This four-row placeholder model is replaced in initTable, so the real columns come from
        // the table and column model classes set there, and the same holds for tblRemessaFolha
        // below.
        tblFechamentoPeriodoFolha.setModel(new javax.swing.table.DefaultTableModel(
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
        jScrollPane1.setViewportView(tblFechamentoPeriodoFolha);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        pnlFechamentoPeriodoFolha.add(jScrollPane1, gridBagConstraints);

        // The first tab holds the period closings whose titles are matched for the payment radio;
        // the second tab, added below, holds the items returned by the search.
        contatoTabbedPane1.addTab("Fechamento do Período da Folha", pnlFechamentoPeriodoFolha);

        btnPesquisarRemessaFolha.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/find.png"))); // NOI18N
        btnPesquisarRemessaFolha.setText("Pesquisar");
        btnPesquisarRemessaFolha.setMinimumSize(new java.awt.Dimension(120, 20));
        btnPesquisarRemessaFolha.setPreferredSize(new java.awt.Dimension(120, 20));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 3);
        pnlPesquisarRemoverRemessaFolha.add(btnPesquisarRemessaFolha, gridBagConstraints);

        btnRemoverRemessaFolha.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/delete.png"))); // NOI18N
        btnRemoverRemessaFolha.setText("Remover");
        btnRemoverRemessaFolha.setMinimumSize(new java.awt.Dimension(120, 20));
        btnRemoverRemessaFolha.setPreferredSize(new java.awt.Dimension(120, 20));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        pnlPesquisarRemoverRemessaFolha.add(btnRemoverRemessaFolha, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.PAGE_START;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 0, 0);
        pnlRemessaFolha.add(pnlPesquisarRemoverRemessaFolha, gridBagConstraints);

        // The payment dates entered here bound the item search and are also stored in the record;
        // validarDatasPagamento checks that both are filled and in order.
        pnlDataPagamento.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Data de Pagamento", javax.swing.border.TitledBorder.CENTER, javax.swing.border.TitledBorder.DEFAULT_POSITION));

        lblInicial.setText("Inicial");
        pnlDataPagamento.add(lblInicial, new java.awt.GridBagConstraints());

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 3);
        pnlDataPagamento.add(txtDataPagamentoInicial, gridBagConstraints);

        lblFinal.setText("Final");
        pnlDataPagamento.add(lblFinal, new java.awt.GridBagConstraints());

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        pnlDataPagamento.add(txtDataPagamentoFinal, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.PAGE_START;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 0, 0);
        pnlRemessaFolha.add(pnlDataPagamento, gridBagConstraints);

        chkBuscarRejeitados.setText("Buscar Rejeitados");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.PAGE_START;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 0, 0);
        pnlRemessaFolha.add(chkBuscarRejeitados, gridBagConstraints);

        tblRemessaFolha.setModel(new javax.swing.table.DefaultTableModel(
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
        jScrollPane3.setViewportView(tblRemessaFolha);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        pnlRemessaFolha.add(jScrollPane3, gridBagConstraints);

        contatoTabbedPane1.addTab("Remessa da Folha", pnlRemessaFolha);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.gridwidth = 7;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        add(contatoTabbedPane1, gridBagConstraints);

        chkPesquisarGrupoEmpresa.setText("Pesquisar por Grupo de Empresa logada");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.gridwidth = 7;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(5, 3, 0, 0);
        add(chkPesquisarGrupoEmpresa, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        contatoPanel1.add(cmbLayout, gridBagConstraints);

        lblLayout.setText("Layout");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(5, 3, 0, 0);
        contatoPanel1.add(lblLayout, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        contatoPanel1.add(cmbAvisoFavorecido, gridBagConstraints);

        lblAvisoFavorecido.setText("Aviso Favorecido");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(5, 3, 0, 0);
        contatoPanel1.add(lblAvisoFavorecido, gridBagConstraints);

        // The account search panel spans all twelve columns of contatoPanel1, in the row under the
        // layout and notice combos, which sit at columns 5 and 7 in rows 4 to 5.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.gridwidth = 12;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(4, 5, 0, 0);
        contatoPanel1.add(pnlContaValor, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 7;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        add(contatoPanel1, gridBagConstraints);
    }// </editor-fold>//GEN-END:initComponents


    @Override
    public void currentObjectToScreen() {
        // Fills the widgets from currentObject; a null object leaves the screen unchanged. Both
        // tables receive the record's child lists through addRows, and the layout and notice
        // combos are set by selected item, so they show a value only if the object is in their
        // current model.
        RemessaFolhaCnab vo = (RemessaFolhaCnab) currentObject;
        if (vo != null) {
            txtIdentificador.setLong(vo.getIdentificador());
            txtDataCadastro.setCurrentDate(vo.getDataCadastro());
            txtEmpresa.setEmpresa(vo.getEmpresa());
            dataAtualizacao = vo.getDataAtualizacao();
            txtDataDebito.setCurrentDate(vo.getDataDebitoContaEmpresa());
            txtHoraGeracao.setCurrentDate(vo.getHoraGeracao());
            txtNumeroRegistroDia.setLong(vo.getNumRegistroDiario());
            pnlContaValor.setAndShowCurrentObject(vo.getContaValor());
            cmbLayout.setSelectedItem(vo.getLayoutFolhaPagamento());
            cmbAvisoFavorecido.setSelectedItem(vo.getAvisoFavorecido());
            // tipoRemessaFolha 1 selects rdbFeriasRecisao and 0 selects
            // rdbPagamentoAdiantamentoEtc; any other value leaves the current radio selected.
            if (vo.getTipoRemessaFolha().equals((short) 1)) {
                rdbFeriasRecisao.setSelected(true);
            } else if (vo.getTipoRemessaFolha().equals((short) 0)) {
                rdbPagamentoAdiantamentoEtc.setSelected(true);
            }
            tblFechamentoPeriodoFolha.addRows(vo.getRemessaFolhaFechamentoPeriodo(), false);
            txtDataPagamentoInicial.setCurrentDate(vo.getDataPgtoInicial());
            txtDataPagamentoFinal.setCurrentDate(vo.getDataPgtoFinal());
            tblRemessaFolha.addRows(vo.getItemRemessaFolhaCnab(), false);
            chkPesquisarGrupoEmpresa.setSelectedFlag(vo.getPesqGrupoEmpresa());

        }
    }

    @Override
    public void screenToCurrentObject() {
        // Builds a fresh RemessaFolhaCnab on every call instead of editing currentObject. Any
        // field of the loaded record that is not set below is therefore absent from the object
        // that replaces currentObject.
        RemessaFolhaCnab vo = new RemessaFolhaCnab();
        vo.setIdentificador(txtIdentificador.getLong());
        vo.setDataCadastro(txtDataCadastro.getCurrentDate());
        vo.setEmpresa(txtEmpresa.getEmpresa());
        vo.setDataAtualizacao(dataAtualizacao);
        vo.setDataDebitoContaEmpresa(txtDataDebito.getCurrentDate());
        // The time field returns a Date, while the record stores the generation hour as a
        // Timestamp, so it is converted here.
        vo.setHoraGeracao(DateUtil.toTimestamp(txtHoraGeracao.getCurrentDate()));
        vo.setNumRegistroDiario(txtNumeroRegistroDia.getLong());
        vo.setLayoutFolhaPagamento((LayoutFolhaPagamento) cmbLayout.getSelectedItem());
        vo.setAvisoFavorecido((AvisoFavorecido) cmbAvisoFavorecido.getSelectedItem());
        vo.setContaValor((ContaValores) pnlContaValor.getCurrentObject());
        // If neither radio is selected, tipoRemessaFolha is left unset on the new object.
        if (rdbFeriasRecisao.isSelected()) {
            vo.setTipoRemessaFolha((short) 1);
        } else if (rdbPagamentoAdiantamentoEtc.isSelected()) {
            vo.setTipoRemessaFolha((short) 0);
        }

        // Each period closing row gets its back reference pointed at the new object. Rows added by
        // pesquisarFechamentoPeriodoFolha have no back reference at all, and loaded rows belong to
        // the earlier instance.
        for (Object o : tblFechamentoPeriodoFolha.getObjects()) {
            RemessaFolhaFechamentoPeriodo r = (RemessaFolhaFechamentoPeriodo) o;
            r.setRemessaFolhaCnab(vo);
        }
        vo.setRemessaFolhaFechamentoPeriodo(tblFechamentoPeriodoFolha.getObjects());

        vo.setDataPgtoInicial(txtDataPagamentoInicial.getCurrentDate());
        vo.setDataPgtoFinal(txtDataPagamentoFinal.getCurrentDate());

        // The item rows get the same back reference step, including the rows just returned by the
        // search service, which arrive without it.
        for (Object o : tblRemessaFolha.getObjects()) {
            ItemRemessaFolhaCnab i = (ItemRemessaFolhaCnab) o;
            i.setRemessaFolhaCnab(vo);
        }
        vo.setItemRemessaFolhaCnab(tblRemessaFolha.getObjects());
        vo.setPesqGrupoEmpresa(chkPesquisarGrupoEmpresa.isSelectedFlag());

        currentObject = vo;
    }

    @Override
    public CoreBaseDAO getDAO() {
        return CoreDAOFactory.getInstance().getDAORemessaFolhaCnab();
    }

    @Override
    public void getFirstFocus() {
        txtDataDebito.requestFocus();
    }

    @Override
    public void clearScreen() {
        super.clearScreen();
        dataAtualizacao = null;
        // After the base class clears the widgets, the debit date and the generation hour default
        // to the current date and time.
        txtDataDebito.setCurrentDate(new Date());
        txtHoraGeracao.setCurrentDate(new Date());
    }

    @Override
    public boolean isValidBeforeSave() {
        RemessaFolhaCnab vo = (RemessaFolhaCnab) currentObject;
        boolean retValue = true;
        // Checks run in this order and stop at the first failure, which shows its message and
        // moves focus to the widget: debit date, layout, account, payment dates, then at least one
        // item.
        retValue = TextValidation.validateRequired(vo.getDataDebitoContaEmpresa());
        if (!retValue) {
            DialogsHelper.showError("Data do Débito é obrigatório!");
            txtDataDebito.requestFocus();
            return false;
        }
        retValue = TextValidation.validateRequired(vo.getLayoutFolhaPagamento());
        if (!retValue) {
            DialogsHelper.showError("Layout é obrigatório!");
            cmbLayout.requestFocus();
            return false;
        }
        retValue = TextValidation.validateRequired(vo.getContaValor());
        if (!retValue) {
            DialogsHelper.showError("Conta da Empresa é obrigatório!");
            pnlContaValor.requestFocus();
            return false;
        }
        // validarDatasPagamento reads the date widgets rather than the object;
        // screenToCurrentObject filled the object from the same widgets, so both agree.
        if(!validarDatasPagamento()){
            return false;
        }
        if(vo.getItemRemessaFolhaCnab()== null || vo.getItemRemessaFolhaCnab().isEmpty()){
            DialogsHelper.showError("Deverá ter pelo menos um item na Remessa Folha!");
            tblRemessaFolha.requestFocus();
            return false;
        }
        return retValue;
    }

    @Override
    public void afterShow() throws FrameDependenceException {
        super.afterShow();
        // Type 2 is the only company setting under which the user may choose the remittance type.
        // Every other value locks the panel on whatever button is already selected, which from
        // initEvent is "Pagamento / Adiantamento / etc". A null setting also locks the panel, as
        // with the null checks in setarTitulosRemessaFolhaCnab and deleteAction.
        if (StaticObjects.getEmpresaRh().getTipoTituloFolha() != null && StaticObjects.getEmpresaRh().getTipoTituloFolha().equals((short) 2)) {
            pnlTipoRemessa.setReadWrite();
            rdbPagamentoAdiantamentoEtc.setSelected(true);
        } else {
            pnlTipoRemessa.setReadOnly();
        }
    }

    /**
     * Left empty; initEvent registers no component with this class as an item listener.
     */
    @Override
    public void itemStateChanged(ItemEvent e) {
    }

    /**
     * Refills both combos from the bank institution of the chosen account's agency, using the
     * cnabFolhaAtivos criterion for layouts and for notices. With no account, both combos are
     * emptied and nothing is queried.
     */
    private void preencherCombosLayoutAvisoContaEmpresa() {
        ContaValores conta = (ContaValores) pnlContaValor.getCurrentObject();
        if (conta == null) {
            cmbAvisoFavorecido.clearData();
            cmbLayout.clearData();
            return;
        }

        Collection lista = null;
        try {
            // If this query throws, the error is logged and shown, lista stays null, and the
            // layout combo is emptied just below.
            lista = Service.simpleFindByCriteria(CoreDAOFactory.getInstance().getDAOLayoutFolhaPagamento(), "cnabFolhaAtivos", conta.getAgenciaValor().getInstituicaoValor(), 0, null, true);
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError("Erro ao pesquisar os Layout disponíveis de acordo com o Banco!");
        }
        // A non-empty result installs a new DefaultComboBoxModel, which selects its first element,
        // so the first layout found becomes the selected one. A null or empty result clears the
        // combo and installs an empty model.
        if (lista != null && !lista.isEmpty()) {
            cmbLayout.setModel(new DefaultComboBoxModel<Object>(lista.toArray()));
        } else {
            cmbLayout.clear();
            cmbLayout.setModel(new DefaultComboBoxModel<>());
        }

        try {
            // The same lista variable is reused for the notice query, and its result is applied to
            // cmbAvisoFavorecido by the same rule as the layouts.
            lista = Service.simpleFindByCriteria(CoreDAOFactory.getInstance().getDAOAvisoFavorecido(), "cnabFolhaAtivos", conta.getAgenciaValor().getInstituicaoValor(), 0, null, true);
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError("Erro ao pesquisar os Aviso Favorecido de acordo com o Banco!");
        }
        if (lista != null && !lista.isEmpty()) {
            cmbAvisoFavorecido.setModel(new DefaultComboBoxModel<Object>(lista.toArray()));
        } else {
            cmbAvisoFavorecido.clear();
            cmbAvisoFavorecido.setModel(new DefaultComboBoxModel<>());
        }
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // Dispatches by event source. The two radio clicks store an ACCESS client property on the
        // period closing panel: 0 for Férias / Recisão and 1 for the payment radio.
        if (e.getSource().equals(btnAdicionarFechamentoPeriodoFolha)) {
            pesquisarFechamentoPeriodoFolha();
        } else if (e.getSource().equals(btnPesquisarRemessaFolha)) {
            pesquisarRemessaFolha();
        } else if (e.getSource().equals(rdbFeriasRecisao)) {
            pnlFechamentoPeriodoFolha.putClientProperty("ACCESS", 0);
        } else if (e.getSource().equals(rdbPagamentoAdiantamentoEtc)) {
            pnlFechamentoPeriodoFolha.putClientProperty("ACCESS", 1);
        }
    }

    private void pesquisarFechamentoPeriodoFolha() {
        List<FechamentoPeriodo> listFechamentoPeriodo = new ArrayList<>();
        List<RemessaFolhaFechamentoPeriodo> listRemessaFolhaFechamPeriodo = new ArrayList<>();
        // With the group box ticked, the finder lists only periods whose company belongs to the
        // same group as the logged company; otherwise the plain finder is used with no extra
        // filter.
        if (chkPesquisarGrupoEmpresa.isSelected()) {
            listFechamentoPeriodo = FinderFrame.findWithouFixedRest(DAOFactory.getInstance().getDAOFechamentoPeriodo()
                    , Arrays.asList(new BaseFilter("empresa.empresaDados.grupoEmpresa", EnumConstantsCriteria.EQUAL, StaticObjects.getLogedEmpresa().getGrupoEmpresa())));
        } else {
            listFechamentoPeriodo = FinderFrame.find(DAOFactory.getInstance().getDAOFechamentoPeriodo());
        }

        // Each chosen period is wrapped in a new link object that has no remittance yet;
        // screenToCurrentObject sets that back reference later.
        for (FechamentoPeriodo f : listFechamentoPeriodo) {
            RemessaFolhaFechamentoPeriodo r = new RemessaFolhaFechamentoPeriodo();
            r.setFechamentoPeriodo(f);
            listRemessaFolhaFechamPeriodo.add(r);
        }
        // Only periods not already in the table are added, so picking the same period twice does
        // not create a second row.
        tblFechamentoPeriodoFolha.addRows(validarDuplicadosRemessaFolhaFechamPeriodo(listRemessaFolhaFechamPeriodo), true);
    }

    /**
     * Returns the new links whose FechamentoPeriodo equals none already in the table. For example,
     * with table rows for periods A and B and found links for A, B and C, only C is returned. With
     * an empty table the input list is returned as is, so repeats inside the found list itself are
     * kept.
     */
    private List<RemessaFolhaFechamentoPeriodo> validarDuplicadosRemessaFolhaFechamPeriodo(List<RemessaFolhaFechamentoPeriodo> listRemessaFolhaFechamPeriodo) {
        List<RemessaFolhaFechamentoPeriodo> listRemessa = new ArrayList<>();
        if (tblFechamentoPeriodoFolha.getObjects().isEmpty()) {
            return listRemessaFolhaFechamPeriodo;
        } else {
            for (RemessaFolhaFechamentoPeriodo r : listRemessaFolhaFechamPeriodo) {
                boolean b = true;
                for (Object o : tblFechamentoPeriodoFolha.getObjects()) {
                    RemessaFolhaFechamentoPeriodo rf = (RemessaFolhaFechamentoPeriodo) o;
                    // equals on FechamentoPeriodo decides a match. The scan goes on after a match,
                    // but once b is false it stays false, so the result is the same.
                    if (r.getFechamentoPeriodo().equals(rf.getFechamentoPeriodo())) {
                        b = false;
                    }
                }
                if (b) {
                    listRemessa.add(r);
                }
            }
        }
        return listRemessa;
    }

    private void pesquisarRemessaFolha() {
        // Dates are checked before the layout. The layout must be chosen because
        // criarRequestRemessa casts the selected layout and calls getCnabFolhaAtivos on it.
        if(validarDatasPagamento()){
            if (cmbLayout.getSelectedItem() == null) {
                DialogsHelper.showError("Layout é obrigatório!");
                cmbLayout.requestFocus();
                return;
            }
            gerarRemessaFolhaCnab();
        }
    }

    private boolean validarDatasPagamento(){
        if(txtDataPagamentoInicial.getCurrentDate()==null){
            DialogsHelper.showError("Data de Pagamento Inicial é obrigatório!");
            txtDataPagamentoInicial.requestFocus();
            return false;
        }
        if(txtDataPagamentoFinal.getCurrentDate()==null){
            DialogsHelper.showError("Data de Pagamento Final é obrigatório!");
            txtDataPagamentoFinal.requestFocus();
            return false;
        }
        // after is strict, so equal dates pass. A range from the 5th to the 5th is accepted, while
        // the 10th to the 5th is refused with an info message and focus on the final date.
        if(txtDataPagamentoInicial.getCurrentDate().after(txtDataPagamentoFinal.getCurrentDate())){
            DialogsHelper.showInfo("A Data de Pagamento Inicial deve ser menor que a Data de Pagamento Final!");
            txtDataPagamentoFinal.requestFocus();
            return false;
        }
        return true;
    }

    private void gerarRemessaFolhaCnab() {
        // The search runs as an ExecuteWithWait task started by ThreadExecuteWithWait; its message
        // is set right after execute is called.
        ExecuteWithWait e = new ExecuteWithWait() {

            @Override
            public void execute() {
                try {
                    // This empty list is handed to the service inside the request as
                    // listRemessaFolhaCnab, and the variable is then replaced by the list the
                    // service returns.
                    List<ItemRemessaFolhaCnab> listRemessaFolhaCnab = new ArrayList<>();
                    if (rdbPagamentoAdiantamentoEtc.isSelected()) {
                        List<RemessaFolhaFechamentoPeriodo> fechamentos = new ArrayList<>();
                        fechamentos.addAll(tblFechamentoPeriodoFolha.getObjects());
                        // The fechamentos list is a snapshot of the table rows taken before the
                        // call, so titles are matched against the periods shown when the search
                        // started.
                        listRemessaFolhaCnab = (List<ItemRemessaFolhaCnab>) CoreServiceFactory.getServiceCnab().execute(criarRequestRemessa(listRemessaFolhaCnab), "getItensRemessaFolhaCnab");
                        setarTitulosRemessaFolhaCnab(listRemessaFolhaCnab, fechamentos);
                    } else {
                        listRemessaFolhaCnab = (List<ItemRemessaFolhaCnab>) CoreServiceFactory.getServiceCnab().execute(criarRequestRemessa(listRemessaFolhaCnab), "getItensRemessaFolhaCnab");
                        setarTitulosRemessaFolhaCnab(listRemessaFolhaCnab, null);
                    }
                    // If setarTitulosRemessaFolhaCnab throws, for instance when a Férias or
                    // Recisão item has no financial parametrization, this line is skipped and the
                    // search adds no rows; the error message is shown instead.
                    tblRemessaFolha.addRows(listRemessaFolhaCnab, false);
                } catch (ExceptionService ex) {
                    logger.error(ex.getCause(), ex);
                    DialogsHelper.showError(ex.getMessage());
                }
            }
        };

        ThreadExecuteWithWait.execute(e);
        ThreadExecuteWithWait.setMessage("Pesquisando registros...");
    }

    /**
     * Packs the search filters into the request: the payment date range, the chosen layout's
     * cnabFolhaAtivos, the company's tipoTituloFolha, the remittance type (1 for rdbFeriasRecisao,
     * 0 otherwise), the rejected flag, the given list and the live list of period closing rows.
     */
    private CoreRequestContext criarRequestRemessa(List<ItemRemessaFolhaCnab> listRemessaFolhaCnab) {
        CoreRequestContext r = new CoreRequestContext();

        r.setAttribute("dataPgtoInicial", txtDataPagamentoInicial.getCurrentDate());
        r.setAttribute("dataPgtoFinal", txtDataPagamentoFinal.getCurrentDate());
        r.setAttribute("cnabFolhaAtivos", ((LayoutFolhaPagamento) cmbLayout.getSelectedItem()).getCnabFolhaAtivos());
        r.setAttribute("tipoTituloFolha", StaticObjects.getEmpresaRh().getTipoTituloFolha());
        r.setAttribute("tipoRemessaFolha", rdbFeriasRecisao.isSelected() ? (short) 1 : (short) 0);
        r.setAttribute("buscarRejeitados", chkBuscarRejeitados.isSelectedFlag());
        r.setAttribute("listRemessaFolhaCnab", listRemessaFolhaCnab);
        r.setAttribute("fechamentos", tblFechamentoPeriodoFolha.getObjects());
        return r;
    }

    /**
     * Attaches titles only when the item list is non-empty and the RH company's tipoTituloFolha is
     * 2; under any other or null setting the items come back untouched. The radio is read again
     * for each item. Férias / Recisão builds a new title, and the payment radio looks one up in
     * fechamentoPeriodo, which must then be non-null; gerarRemessaFolhaCnab passes null only in
     * the branch taken when Férias / Recisão is selected.
     */
    private Collection<? extends ItemRemessaFolhaCnab> setarTitulosRemessaFolhaCnab(List<ItemRemessaFolhaCnab> listItemRemessaFolhaCnab, List<RemessaFolhaFechamentoPeriodo> fechamentoPeriodo) throws ExceptionService {
        if (listItemRemessaFolhaCnab != null && !listItemRemessaFolhaCnab.isEmpty()) {
            if (StaticObjects.getEmpresaRh().getTipoTituloFolha() != null) {
                if (StaticObjects.getEmpresaRh().getTipoTituloFolha().equals((short) 2)) {
                    for (ItemRemessaFolhaCnab l : listItemRemessaFolhaCnab) {
                        if (rdbFeriasRecisao.isSelected()) {
                            setarTituloFeriasRecisao(l);
                        } else {
                            setarTituloPagamentoAdiantamentoEtc(l, fechamentoPeriodo);
                        }
                    }
                }
            }
        }
        return listItemRemessaFolhaCnab;
    }

    /**
     * For each period closing that has generated titles, takes the first title whose person equals
     * the collaborator's person. The break leaves only the inner loop, so a later period with a
     * match overrides an earlier one. For example, if periods P1 and P2 both hold a title for the
     * same person, the item ends with P2's title. With no match, the item keeps whatever title it
     * already had.
     */
    private void setarTituloPagamentoAdiantamentoEtc(ItemRemessaFolhaCnab l, List<RemessaFolhaFechamentoPeriodo> fechamentoPeriodo) {
        for (RemessaFolhaFechamentoPeriodo r : fechamentoPeriodo) {
            if (r.getFechamentoPeriodo()!= null && r.getFechamentoPeriodo().getGeracaoTitulosFolhaPagamento()!=null){
                for (Titulo t : r.getFechamentoPeriodo().getGeracaoTitulosFolhaPagamento().getTitulos()) {
                    if (l.getColaborador().getPessoa().equals(t.getPessoa())) {
                        l.setTitulo(t);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Vacation is checked first, so an item with both vacation and rescission data gets a vacation
     * title, and an item with neither gets no title.
     */
    private void setarTituloFeriasRecisao(ItemRemessaFolhaCnab l)throws ExceptionService {
       if (l.getFeriasColaborador() != null) {
                criarTituloFeriasRecisao(l, EnumConstTipoCalculoEvento.CALCULO_FERIAS.getValue());
            } else if (l.getRecisao() != null) {
                criarTituloFeriasRecisao(l, EnumConstTipoCalculoEvento.CALCULO_RESCISAO.getValue());
            }
    }

    /**
     * Builds a title for one vacation or rescission item and sets it on the item. Its value is the
     * item's payment value as a single installment, and every date comes from the payment date.
     * The carteira, calculation type and parametrization are looked up in that order. If the
     * parametrization is missing, the method throws before the title reaches the item, which ends
     * the loop in setarTitulosRemessaFolhaCnab for all remaining items.
     */
    private void criarTituloFeriasRecisao(ItemRemessaFolhaCnab l, Short tipoCalculoEvento) throws ExceptionService {
        Titulo t = new Titulo();
        // The pagRec value set here is also the key that buscandoCarteiraCobranca uses to choose
        // the default carteira.
        t.setPagRec((short) 0);
        t.setProvisao((short) 1);
        t.setTipoDoc(StaticObjects.getOpcaoFinanceira().getTipoDocFinanceiroFolhaPagamento());
        if (tipoCalculoEvento.equals(EnumConstTipoCalculoEvento.CALCULO_FERIAS.getValue())) {
            t.setObservacao("Férias Colab.: " + l.getColaborador().getPessoa().getNome());
        } else {
            t.setObservacao("Recisão Colab.: " + l.getColaborador().getPessoa().getNome());
        }
        t.setValor(l.getValorPgto());
        t.setNumParcTituloEstnota((short) 1);
        t.setPessoa(l.getColaborador().getPessoa());
        t.setClassificacaoPessoa(StaticObjects.getOpcaoFinanceira().getClassificacaoClientes());
        t.setTipoPessoa(EnumConstPessoa.COLABORADOR.getEnumId());

        // Emission, due, competence and registration dates all come from the item's payment date.
        // Base due and entry dates copy fields set just before them, so these lines must keep this
        // order.
        t.setDataEmissao(l.getDataPgto());
        t.setDataVencimento(l.getDataPgto());
        t.setDataVencimentoBase(t.getDataVencimento());
        t.setDataCompetencia(l.getDataPgto());
        t.setDataEntradaSaida(t.getDataCompetencia());
        t.setEmpresa(StaticObjects.getLogedEmpresa());
        t.setDataCadastro(l.getDataPgto());

        t.setCarteiraCobranca(buscandoCarteiraCobranca(l, t.getPagRec()));

        // The calculation type selects the financial parametrization by cost centre and
        // collaborator type. If that lookup finds nothing, an ExceptionService is thrown.
        TipoCalculo tipoCalculo = buscandoTipoCalculo(tipoCalculoEvento);
        ParametrizacaoFinanceiraFolha parametrizacaoFinanceira = buscarParametrizacaoFinanceira(l.getColaborador(), tipoCalculo);
        if (parametrizacaoFinanceira == null) {
            throw new ExceptionService("Parametrização Financeira da Folha não encontrada para o Colaborador: " + l.getColaborador().getPessoa().getNome());
        }

        // The accounting plan comes from the parametrization, and the management entry list holds
        // one debit built from the same parametrization and event type.
        t.setPlanoConta(parametrizacaoFinanceira.getPlanoContaContabil());
        t.setLancCtbGerencial(criarLancamentoContabilGerencial(l, parametrizacaoFinanceira, tipoCalculoEvento));
        l.setTitulo(t);
    }

    /**
     * Computes the default carteira for pagRec from the financial options first, then looks for
     * the collaborator's active and preferred bank account. When one exists, the title service is
     * asked for a carteira for that account's institution and the logged company, and that
     * carteira is returned if found. Otherwise the default is returned, which also covers a
     * collaborator with no such account.
     */
    private CarteiraCobranca buscandoCarteiraCobranca(ItemRemessaFolhaCnab l, Short pagRec) throws ExceptionService {
        CarteiraCobranca carteiraCobrancaPadrao = Context.get(HelperOpcoesFinanceiras.class).build(StaticObjects.getOpcaoFinanceira()).getCarteiraCobranca(pagRec);
        ContaBancariaPessoa contaColaborador = UtilityArquivoCnab.getContaBancariaAtivaAndPreferencialByPessoa(l.getColaborador().getPessoa().getContasBancarias());
        if (contaColaborador != null) {
            InstituicaoValores instValor = contaColaborador.getInstituicaoValor();
            CoreRequestContext r = new CoreRequestContext();
            r.setAttribute("instValor", instValor);
            r.setAttribute("empresa", StaticObjects.getLogedEmpresa());
            CarteiraCobranca carteiraColaborador
                    = (CarteiraCobranca) CoreServiceFactory.getServiceTitulo().execute(r, ServiceTitulo.FIND_CARTEIRA_TITULO_BY_COLABORADOR);
            if (carteiraColaborador != null) {
                return carteiraColaborador;
            }
        }
        return carteiraCobrancaPadrao;
    }

    /**
     * Maps the event type to the tipoFolha filter: vacation stays vacation, and any other value,
     * not only rescission, asks for the rescission calculation type.
     */
    private TipoCalculo buscandoTipoCalculo(Short tipoCalculoEvento) throws ExceptionService {
        CoreRequestContext r = new CoreRequestContext();
        if (tipoCalculoEvento.equals(EnumConstTipoCalculoEvento.CALCULO_FERIAS.getValue())) {
            r.setAttribute("tipoFolha", EnumConstTipoCalculoEvento.CALCULO_FERIAS.getValue());
        } else {
            r.setAttribute("tipoFolha", EnumConstTipoCalculoEvento.CALCULO_RESCISAO.getValue());
        }
        return (TipoCalculo) ServiceFactory.getTipoCalculoService().execute(r, "findTipoCalculoByTipoFolha");
    }

    /**
     * Returns a one-element list holding a debit management entry for the logged company. Both of
     * its date arguments are the payment date, and it carries the payment value, the
     * parametrization's management plan, realized provisioning and the competence type. The
     * history text names the collaborator and says vacation when the event type equals the
     * vacation value, rescission otherwise.
     */
    private List<LancamentoCtbGerencial> criarLancamentoContabilGerencial(ItemRemessaFolhaCnab l, ParametrizacaoFinanceiraFolha parametrizacaoFinanceira, Short tipoCalculoEvento) {
        List<LancamentoCtbGerencial> listLancamentoCtbGerencial = new ArrayList<>();
        LancamentoCtbGerencial lancamentoCtbGerencial = Context.get(HelperLancamentoCtbGerencial.class).newLancamentoCtbGerencial(null, l.getDataPgto(), l.getDataPgto(), EnumLancamentoCTBGerencial.DEBITO.getValue(), StaticObjects.getLogedEmpresa(), EnumConstantsMentorSimNao.SIM.getValue(),
                isEquals(tipoCalculoEvento, EnumConstTipoCalculoEvento.CALCULO_FERIAS.getValue()) ? "Titulo referente às Férias do Colaborador: " + l.getColaborador().getPessoa().getNome() : "Titulo referente à Recisão do Colaborador: " + l.getColaborador().getPessoa().getNome(),
                parametrizacaoFinanceira.getPlanoContaGerencial(), EnumProvisionamentoLancamentoCTBGerencial.REALIZADO.getValue(), EnumTipoLancamentoCTBGerencial.COMPETENCIA.getValue(),
                null, l.getValorPgto(), null);
        listLancamentoCtbGerencial.add(lancamentoCtbGerencial);
        return listLancamentoCtbGerencial;
    }

    @Override
    public void editAction() throws ExceptionService {
        // A saved remittance cannot be edited here; this exception replaces the base edit flow.
        throw new UnsupportedOperationException("Não é possivel editar uma Remessa da Folha!");
    }

    /**
     * Refuses deletion when any item is linked to a return. The items' titles are deleted first
     * only when tipoTituloFolha is 2 and rdbFeriasRecisao is selected, matching the only case in
     * which criarTituloFeriasRecisao builds titles. Titles matched from period closings for the
     * payment radio are left alone, and every other case goes straight to the base deletion.
     */
    @Override
    public void deleteAction() throws ExceptionService {
        RemessaFolhaCnab vo = (RemessaFolhaCnab) currentObject;
        if(verificarRetornoRemessaFolhaCnab(vo)){
            throw new ExceptionService("Não é possível deletar essa Remessa Folha Cnab, pois, a mesma está ligada a um retorno!");
        }
        if (StaticObjects.getEmpresaRh().getTipoTituloFolha()!= null) {
            if (StaticObjects.getEmpresaRh().getTipoTituloFolha().equals((short) 2)) {
                if (rdbFeriasRecisao.isSelected()) {
                    deletarTituloItemRemessaFolhaCnab(vo);
                    super.deleteAction();
                } else {
                    super.deleteAction();
                }
            } else {
                super.deleteAction();
            }
        } else {
            super.deleteAction();
        }
    }

    private boolean verificarRetornoRemessaFolhaCnab(RemessaFolhaCnab vo) {
        // One item with a non-null return is enough to make the whole remittance undeletable.
        for(ItemRemessaFolhaCnab itemRemessaFolhaCnab: vo.getItemRemessaFolhaCnab()){
            if(itemRemessaFolhaCnab.getRetornoFolhaCnab()!=null) {
                return true;
            }
        }
        return false;
    }

    private void deletarTituloItemRemessaFolhaCnab(RemessaFolhaCnab vo) throws ExceptionService {
        for (ItemRemessaFolhaCnab idItemRemessaFolhaCnab : vo.getItemRemessaFolhaCnab()) {
            CoreRequestContext r = new CoreRequestContext();
            // Items without a title have nothing to delete and are skipped.
            if (idItemRemessaFolhaCnab.getTitulo() == null) {
                continue;
            }
            r.setAttribute("idTitulo", idItemRemessaFolhaCnab.getTitulo().getIdentificador());
            CoreServiceFactory.getServiceCnab().execute(r, "deleteTituloFromItemRemessaFolhaCnab");
        }
        // Reloads the record by its identifier after the titles are removed, so the base
        // deleteAction that follows works on the stored state rather than on items that still
        // reference deleted titles.
        currentObject = Service.simpleFindByPrimaryKey(CoreDAOFactory.getInstance().getDAORemessaFolhaCnab(), vo.getIdentificador());
    }

    @Override
    public List getOptions() {
        List aux = new ArrayList();
        // A single menu entry with id 0; processOption reacts only to that id.
        aux.add(OptionMenu.newInstance().setIdOption(0).setTexto("Salvar Arquivo Folha"));
        return aux;
    }

    @Override
    public void processOption(OptionMenu option) {
        if (option.getIdOption() == 0) {
            gerarArquivoRemessaFolhaCnab();
        }
    }

    private void gerarArquivoRemessaFolhaCnab() {
        try {
            RemessaFolhaCnab vo = (RemessaFolhaCnab) currentObject;
            // The record must already be saved: a null object, a null identifier or identifier 0
            // stops here. It is then reloaded so the file is built from the stored record and not
            // from the widgets.
            if (vo == null || vo.getIdentificador() == null || vo.getIdentificador() == 0) {
                DialogsHelper.showError("Primeiro, selecione uma Remessa Folha Cnab");
                return;
            } else {
                vo = (RemessaFolhaCnab) Service.simpleFindByPrimaryKey(CoreDAOFactory.getInstance().getDAORemessaFolhaCnab(), vo.getIdentificador());
            }
            // A null File means no location was chosen, and nothing is generated.
            File arquivo = ContatoFileChooserUtilities.getDirectoryToSave("arquivo_remessa_cnab");
            if (arquivo == null) {
                DialogsHelper.showInfo("Primeiro, selecione uma pasta onde o arquivo será salvo");
                return;
            } else {
                 gerarArquivoFolha(vo,arquivo);
            }
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError("Erro ao Recarregar a Remessa Folha CNAB! " + ex.getMessage());
        }
    }

    private void gerarArquivoFolha(RemessaFolhaCnab vo,File arquivo) {
         // The file is built in a runnable registered with MainFrame, so this method returns at
         // once; success and failure are both reported from inside the task.
         MentorRunnable m = new MentorRunnable(this.getClass().getCanonicalName(), "Gerando Arquivo Remessa Folha") {
            @Override
            public void run() {
                try {
                    CoreRequestContext r = new CoreRequestContext();
                    r.setAttribute("file", arquivo);
                    r.setAttribute("arquivoRemessaFolha",vo);
                    CoreServiceFactory.getServiceCnab().execute(r, "criarArquivoRemessaFolha");
                    DialogsHelper.showInfo("Arquivo Folha gerado com sucesso!");
                } catch (Exception ex) {
                    // On any failure, the chosen File is deleted before the error is logged and
                    // shown.
                    arquivo.delete();
                    logger.error(ex.getMessage(), ex);
                    DialogsHelper.showError(ex.getMessage());
                }
            }
        };
        MainFrame.getInstance().registerStartMentorRunnable(m);
    }

    /**
     * Queries the parametrization by the collaborator's cost centre, the TipoCalculo and the
     * collaborator type; criarTituloFeriasRecisao handles a null result.
     */
    private ParametrizacaoFinanceiraFolha buscarParametrizacaoFinanceira(Colaborador colaborador, TipoCalculo tipoCalculo) throws ExceptionService {
        CoreRequestContext request = new CoreRequestContext();
        request.setAttribute("centroCusto", colaborador.getCentroCusto());
        request.setAttribute("tipoFolha", tipoCalculo);
        request.setAttribute("tipoColaborador", colaborador.getTipoColaborador());

        return (ParametrizacaoFinanceiraFolha) CoreServiceFactory.getServiceParametrizacaoFinanceiraFolha().execute(request, "findParametrizacaoFinancFolha");
    }

    @Override
    public void newAction() throws ExceptionService {
        // Only shows a notice; the base newAction is not called.
        DialogsHelper.showInfo("Este recurso será descontinuado no futuro. Entre em contato com nosso suporte para migração para novo recurso.");
    }

    @Override
    public void objectChanged(Object change, Object source) {
        // Any change in the account panel refills the layout and notice combos and replaces their
        // models.
        preencherCombosLayoutAvisoContaEmpresa();
    }

    /**
     * Finder changes are ignored here; only objectChanged reacts to the account panel.
     */
    @Override
    public void objectFindChanged(Object change, Object source) {
    }
}
