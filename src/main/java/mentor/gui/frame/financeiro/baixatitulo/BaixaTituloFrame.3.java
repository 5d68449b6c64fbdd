package mentor.gui.frame.financeiro.baixatitulo;

import contato.swing.ContatoButton;
import contato.swing.ContatoButtonGroup;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDateTextField;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoLabel;
import contato.swing.ContatoList;
import contato.swing.ContatoLongTextField;
import contato.swing.ContatoPanel;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoScrollPane;
import contato.swing.ContatoSearchButton;
import contato.swing.ContatoShortTextField;
import contato.swing.ContatoSplitPane;
import contato.swing.ContatoTabbedPane;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextArea;
import contato.swing.ContatoTextField;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JScrollPane;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.controller.type.Delete;
import mentor.gui.controller.type.Edit;
import mentor.gui.controller.type.New;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.financeiro.baixatitulo.selectors.PessoaSelectorFrame;

public class BaixaTituloFrame extends BasePanel implements AfterShow, Edit, Delete, New, OptionMenuClass, ActionListener, FocusListener, PessoaSelectorFrame.ClienteSelectorListener {

    private ContatoButton btnPesquisar;
    private ContatoSearchButton btnPesquisarCliente;
    private ContatoSearchButton btnPesquisarEmpresa;
    private ContatoSearchButton btnPesquisarPessoa;
    private ContatoButton btnPesquisarTitulos;
    private ContatoButton btnRemoverTitulo;
    private ContatoButton btnRemoverTituloFormaPagamento;
    private ContatoCheckBox chcFiltrarCliente;
    private ContatoCheckBox chcFiltrarEmpresa;
    private ContatoCheckBox chcFiltrarMeioPagamento;
    private ContatoCheckBox chcFiltrarPessoa;
    private ContatoCheckBox chcModoMarcacao;
    private ContatoCheckBox chkExibirFiltros;
    private ContatoCheckBox chkVerificarAntecipado;
    private ContatoComboBox cmbFiltros;
    private ContatoComboBox cmbFormaPagamento;
    private ContatoComboBox cmbMeioPagamento;
    private ContatoButtonGroup contatoButtonGroup1;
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
    private ContatoLabel contatoLabel21;
    private ContatoLabel contatoLabel29;
    private ContatoLabel contatoLabel3;
    private ContatoLabel contatoLabel30;
    private ContatoLabel contatoLabel31;
    private ContatoLabel contatoLabel32;
    private ContatoLabel contatoLabel33;
    private ContatoLabel contatoLabel35;
    private ContatoLabel contatoLabel4;
    private ContatoLabel contatoLabel5;
    private ContatoLabel contatoLabel6;
    private ContatoLabel contatoLabel7;
    private ContatoLabel contatoLabel8;
    private ContatoLabel contatoLabel9;
    private ContatoPanel contatoPanel1;
    private ContatoPanel contatoPanel10;
    private ContatoPanel contatoPanel11;
    private ContatoPanel contatoPanel12;
    private ContatoPanel contatoPanel13;
    private ContatoPanel contatoPanel14;
    private ContatoPanel contatoPanel15;
    private ContatoPanel contatoPanel16;
    private ContatoPanel contatoPanel17;
    private ContatoPanel contatoPanel2;
    private ContatoPanel contatoPanel3;
    private ContatoPanel contatoPanel4;
    private ContatoPanel contatoPanel6;
    private ContatoPanel contatoPanel7;
    private ContatoPanel contatoPanel8;
    private ContatoPanel contatoPanel9;
    private ContatoSplitPane contatoSplitPane1;
    private ContatoSplitPane contatoSplitPane2;
    private ContatoTabbedPane contatoTabbedPane1;
    private ContatoTabbedPane contatoTabbedPane2;
    private ContatoButtonGroup groupFormaPagamento;
    private ContatoButtonGroup groupPagamentoRecebimento;
    private ContatoButtonGroup groupTipoData;
    private ContatoButtonGroup groupTipoFiltro;
    private ContatoLabel jLabel12;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    private JScrollPane jScrollPane3;
    private JScrollPane jScrollPane4;
    private JScrollPane jScrollPane5;
    private JScrollPane jScrollPane6;
    private JScrollPane jScrollPane7;
    private ContatoLabel lblCodigo8;
    private ContatoLabel lblDataVencimentoBaseInicial;
    private ContatoLabel lblDataVencimentoFinal;
    private ContatoLabel lblDataVencimentoInicial;
    private ContatoLabel lblIdentificador;
    private ContatoLabel lblIdentificadorCliente;
    private ContatoLabel lblIdentificadorGrupoSituacoes;
    private ContatoLabel lblIdentificadorGrupoSituacoes1;
    private ContatoLabel lblParcela;
    private ContatoLabel lblTodosTotalCofins;
    private ContatoLabel lblValorBaixas;
    private ContatoLabel lblValorRecebido;
    private ContatoLabel lblValorRecebido1;
    private ContatoLabel lblValorTroco;
    private ContatoList listFormasPagamento;
    private ContatoPanel pnlBaixaTitulo;
    private ContatoPanel pnlComplementoBaixa;
    private ContatoPanel pnlFiltrarCliente;
    private ContatoPanel pnlFiltrarDataVencimento;
    private ContatoPanel pnlFiltrarDataVencimentoBase;
    private ContatoPanel pnlFiltrarEmpresa;
    private ContatoPanel pnlFiltrarPessoa;
    private ContatoPanel pnlFiltroCliente;

    /**
     * All components are created first and configured afterwards. Every listener or add call below
     * depends on its field already being non-null.
     */
    private void initComponents() {

        groupPagamentoRecebimento = new ContatoButtonGroup();
        groupFormaPagamento = new ContatoButtonGroup();
        contatoButtonGroup1 = new ContatoButtonGroup();
        groupTipoFiltro = new ContatoButtonGroup();
        groupTipoData = new ContatoButtonGroup();
        pnlSubFiltro = new ContatoPanel();
        contatoPanel4 = new ContatoPanel();
        btnRemoverTitulo = new ContatoButton();
        txtNrTitulo = new ContatoLongTextField();
        contatoLabel9 = new ContatoLabel();
        contatoLabel32 = new ContatoLabel();
        txtNrBoleto = new ContatoLongTextField();
        lblParcela = new ContatoLabel();
        txtNrNota = new ContatoLongTextField();
        txtIdRota = new ContatoLongTextField();
        contatoLabel1 = new ContatoLabel();
        contatoPanel7 = new ContatoPanel();
        cmbFormaPagamento = new ContatoComboBox();
        btnRemoverTituloFormaPagamento = new ContatoButton();
        cmbFiltros = new ContatoComboBox();
        txtParcela = new ContatoShortTextField();
        contatoLabel35 = new ContatoLabel();
        contatoLabel15 = new ContatoLabel();
        contatoLabel16 = new ContatoLabel();
        btnPesquisarTitulos = new ContatoButton();
        txtDescricaoCliente = new ContatoTextField();
        lblCodigo8 = new ContatoLabel();
        chcModoMarcacao = new ContatoCheckBox();
        chkVerificarAntecipado = new ContatoCheckBox();
        pnlFiltros = new ContatoPanel();
        pnlFiltrarDataVencimento = new ContatoPanel();
        rdbDataVencimento = new ContatoRadioButton();
        rdbDataVencBase = new ContatoRadioButton();
        rdbDataNaoFiltrar = new ContatoRadioButton();
        pnlFiltrarEmpresa = new ContatoPanel();
        chcFiltrarEmpresa = new ContatoCheckBox();
        pnlFiltrarPessoa = new ContatoPanel();
        chcFiltrarPessoa = new ContatoCheckBox();
        pnlFiltroDataVencimento = new ContatoPanel();
        lblDataVencimentoFinal = new ContatoLabel();
        txtDataVencFinal = new ContatoDateTextField();
        txtDataVencInicial = new ContatoDateTextField();
        lblDataVencimentoInicial = new ContatoLabel();
        pnlFiltroEmpresa = new ContatoPanel();
        txtIdEmpresa = new ContatoLongTextField();
        lblIdentificadorGrupoSituacoes1 = new ContatoLabel();
        txtNomeEmpresa = new ContatoTextField();
        btnPesquisarEmpresa = new ContatoSearchButton();
        pnlFiltroPessoa = new ContatoPanel();
        txtIdPessoa = new ContatoLongTextField();
        lblIdentificadorGrupoSituacoes = new ContatoLabel();
        txtPessoa = new ContatoTextField();
        btnPesquisarPessoa = new ContatoSearchButton();
        btnPesquisar = new ContatoButton();
        pnlFiltrarCliente = new ContatoPanel();
        chcFiltrarCliente = new ContatoCheckBox();
        pnlFiltroCliente = new ContatoPanel();
        txtIdCliente = new ContatoLongTextField();
        lblIdentificadorCliente = new ContatoLabel();
        txtNomeCliente = new ContatoTextField();
        btnPesquisarCliente = new ContatoSearchButton();
        pnlFiltrarDataVencimentoBase = new ContatoPanel();
        chcFiltrarMeioPagamento = new ContatoCheckBox();
        pnlMeioPagamento = new ContatoPanel();
        lblDataVencimentoBaseInicial = new ContatoLabel();
        cmbMeioPagamento = new ContatoComboBox();
        contatoPanel3 = new ContatoPanel();
        contatoPanel8 = new ContatoPanel();
        jLabel12 = new ContatoLabel();
        txtDataLiquidacao = new ContatoDateTextField();
        pnlTipoTitulo = new ContatoPanel();
        rdbRecebimento = new ContatoRadioButton();
        rdbPagamento = new ContatoRadioButton();
        chkExibirFiltros = new ContatoCheckBox();
        contatoPanel9 = new ContatoPanel();
        txtEmpresa = new ContatoTextField();
        txtDataCadastro = new ContatoDateTextField();
        txtIdentificador = new ContatoLongTextField();
        lblIdentificador = new ContatoLabel();
        contatoPanel2 = new ContatoPanel();
        txtValorTotal = new ContatoDoubleTextField();
        txtTroco = new ContatoDoubleTextField();
        txtRecebido = new ContatoDoubleTextField();
        lblValorBaixas = new ContatoLabel();
        lblValorRecebido = new ContatoLabel();
        lblValorTroco = new ContatoLabel();
        lblValorRecebido1 = new ContatoLabel();
        txtVrRecebidoBaixas = new ContatoDoubleTextField();
        contatoPanel12 = new ContatoPanel();
        contatoSplitPane2 = new ContatoSplitPane();
        contatoPanel15 = new ContatoPanel();
        contatoSplitPane1 = new ContatoSplitPane();
        contatoPanel6 = new ContatoPanel();
        jScrollPane3 = new JScrollPane();
        // The payment-method list comes from getContatoList() rather than a constructor, so
        // whatever that method configures is already in place before the selection listener is
        // attached below.
        listFormasPagamento = getContatoList();
        contatoTabbedPane1 = new ContatoTabbedPane();
        pnlBaixaTitulo = new ContatoPanel();
        jScrollPane4 = new JScrollPane();
        // createTable() supplies the titles table instead of a plain new ContatoTable. That is why
        // tblTitulos is built differently from the other tables in this panel.
        tblTitulos = tblTitulos = createTable();
        pnlComplementoBaixa = new ContatoPanel();
        pnlPagamento = new ContatoScrollPane();
        pnlLancamentos = new ContatoPanel();
        jScrollPane2 = new JScrollPane();
        tblLancamentos = new ContatoTable();
        jScrollPane7 = new JScrollPane();
        txtObsGrupo = new ContatoTextArea();
        contatoPanel16 = new ContatoPanel();
        contatoTabbedPane2 = new ContatoTabbedPane();
        contatoPanel13 = new ContatoPanel();
        jScrollPane5 = new JScrollPane();
        tblValFormasPag = new ContatoTable();
        contatoPanel14 = new ContatoPanel();
        jScrollPane6 = new JScrollPane();
        tblOrigemTitulo = new ContatoTable();
        contatoPanel10 = new ContatoPanel();
        scrollOutrosCampos = new JScrollPane();
        tblOutrasInfTitulo = new ContatoTable();
        contatoPanel1 = new ContatoPanel();
        jScrollPane1 = new JScrollPane();
        txtObsBaixa = new ContatoTextArea();
        contatoPanel11 = new ContatoPanel();
        pnlTotalizadores = new ContatoPanel();
        contatoLabel2 = new ContatoLabel();
        contatoLabel3 = new ContatoLabel();
        contatoLabel4 = new ContatoLabel();
        contatoLabel5 = new ContatoLabel();
        contatoLabel6 = new ContatoLabel();
        contatoLabel7 = new ContatoLabel();
        txtTotalPis = new ContatoDoubleTextField();
        txtTotalMulta = new ContatoDoubleTextField();
        txtTotalDespBancariaPag = new ContatoDoubleTextField();
        txtTotalAtMonetaria = new ContatoDoubleTextField();
        txtTotalDesconto = new ContatoDoubleTextField();
        txtTotalBaixas = new ContatoDoubleTextField();
        txtTotalJuros = new ContatoDoubleTextField();
        contatoLabel8 = new ContatoLabel();
        txtTotalOperacao = new ContatoDoubleTextField();
        txtTotalContrib = new ContatoDoubleTextField();
        txtTotalCofins = new ContatoDoubleTextField();
        lblTodosTotalCofins = new ContatoLabel();
        contatoLabel10 = new ContatoLabel();
        contatoLabel11 = new ContatoLabel();
        txtTotalTitulos = new ContatoDoubleTextField();
        contatoLabel13 = new ContatoLabel();
        txtTotalDespBancariaRec = new ContatoDoubleTextField();
        contatoLabel14 = new ContatoLabel();
        contatoLabel29 = new ContatoLabel();
        txtTotalAbatimento = new ContatoDoubleTextField();
        contatoLabel30 = new ContatoLabel();
        txtTotalIofPagamento = new ContatoDoubleTextField();
        contatoLabel31 = new ContatoLabel();
        txtTotalIofRecebimento = new ContatoDoubleTextField();
        contatoLabel12 = new ContatoLabel();
        txtTotalIR = new ContatoDoubleTextField();
        contatoLabel33 = new ContatoLabel();
        txtTotalCartao = new ContatoDoubleTextField();
        pnlTipoTotalizadores = new ContatoPanel();
        rdbCalcularSelecionados = new ContatoRadioButton();
        rdbCalcularTodos = new ContatoRadioButton();
        contatoPanel17 = new ContatoPanel();
        contatoLabel17 = new ContatoLabel();
        txtValorTotal1 = new ContatoDoubleTextField();
        txtVrRecebidoBaixas1 = new ContatoDoubleTextField();
        contatoLabel18 = new ContatoLabel();
        txtRecebido1 = new ContatoDoubleTextField();
        contatoLabel19 = new ContatoLabel();
        txtTroco1 = new ContatoDoubleTextField();
        contatoLabel21 = new ContatoLabel();

        // The whole panel starts disabled. Every child component is built and laid out below while
        // it stays disabled, so nothing can be typed or clicked until something later enables it.
        setEnabled(false);
        setLayout(new GridBagLayout());

        // The search strip is fixed at 1200x42 (maximum, minimum and preferred), so its fields
        // keep their positions whatever the window width.
        contatoPanel4.setMaximumSize(new java.awt.Dimension(1200, 42));
        contatoPanel4.setMinimumSize(new java.awt.Dimension(1200, 42));
        contatoPanel4.setPreferredSize(new java.awt.Dimension(1200, 42));

        // A leading "/" makes getResource look from the classpath root. If the image is missing,
        // the URL is null and the ImageIcon constructor throws a NullPointerException, so
        // initComponents fails at this point.
        btnRemoverTitulo.setIcon(new ImageIcon(getClass().getResource("/images/delete.png"))); // NOI18N
        btnRemoverTitulo.setText("Título");
        btnRemoverTitulo.setMaximumSize(new java.awt.Dimension(150, 20));
        btnRemoverTitulo.setMinimumSize(new java.awt.Dimension(100, 20));
        btnRemoverTitulo.setPreferredSize(new java.awt.Dimension(100, 20));
        btnRemoverTitulo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnRemoverTituloActionPerformed(evt);
            }
        });
        // A fresh GridBagConstraints is created before every add. Reusing one instance would carry
        // over gridwidth, insets, fill and weights from the previous component. GridBagLayout
        // keeps its own copy of the constraints passed to add, so later edits to this variable
        // never move components already added.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 9;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 3, 0);
        contatoPanel4.add(btnRemoverTitulo, gridBagConstraints);

        // The title number reacts both on losing focus and on Enter, in the action listener below.
        // Pressing Enter and then tabbing away runs both handlers for the same value, so the two
        // paths must tolerate running twice in a row.
        txtNrTitulo.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent evt) {
                txtNrTituloFocusLost(evt);
            }
        });
        txtNrTitulo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                txtNrTituloActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 3, 0);
        contatoPanel4.add(txtNrTitulo, gridBagConstraints);

        contatoLabel9.setText("Nr. Título");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        contatoPanel4.add(contatoLabel9, gridBagConstraints);

        contatoLabel32.setText("Nr. Boleto");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        contatoPanel4.add(contatoLabel32, gridBagConstraints);

        // The boleto number has the same pair of triggers as the title number: Enter and losing
        // focus can both fire for one entry.
        txtNrBoleto.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent evt) {
                txtNrBoletoFocusLost(evt);
            }
        });
        txtNrBoleto.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                txtNrBoletoActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 3, 0);
        contatoPanel4.add(txtNrBoleto, gridBagConstraints);

        lblParcela.setText("Parcela");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 4, 0, 0);
        contatoPanel4.add(lblParcela, gridBagConstraints);

        // The invoice number reacts only on losing focus. Pressing Enter here does nothing until
        // focus moves elsewhere.
        txtNrNota.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent evt) {
                txtNrNotaFocusLost(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 3, 0);
        contatoPanel4.add(txtNrNota, gridBagConstraints);

        // The route id, like the invoice number, is handled only on focus loss.
        txtIdRota.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent evt) {
                txtIdRotaFocusLost(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 3, 0);
        contatoPanel4.add(txtIdRota, gridBagConstraints);

        contatoLabel1.setText("Id. Rota");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        contatoPanel4.add(contatoLabel1, gridBagConstraints);

        cmbFormaPagamento.setMaximumSize(new java.awt.Dimension(150, 25));
        cmbFormaPagamento.setMinimumSize(new java.awt.Dimension(150, 25));
        cmbFormaPagamento.setPreferredSize(new java.awt.Dimension(150, 25));
        // The form-of-payment combo reports item events. A single change of selection delivers two
        // itemStateChanged calls, one DESELECTED for the old item and one SELECTED for the new, so
        // the handler sees both unless it checks the state.
        cmbFormaPagamento.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cmbFormaPagamentoItemStateChanged(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        // The combo spans nine columns, and the delete button beside it starts at gridx 9, so the
        // two share one row without overlapping.
        gridBagConstraints.gridwidth = 9;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        contatoPanel7.add(cmbFormaPagamento, gridBagConstraints);

        btnRemoverTituloFormaPagamento.setIcon(new ImageIcon(getClass().getResource("/images/delete.png"))); // NOI18N
        btnRemoverTituloFormaPagamento.setMaximumSize(new java.awt.Dimension(50, 18));
        btnRemoverTituloFormaPagamento.setMinimumSize(new java.awt.Dimension(50, 18));
        btnRemoverTituloFormaPagamento.setPreferredSize(new java.awt.Dimension(50, 18));
        btnRemoverTituloFormaPagamento.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnRemoverTituloFormaPagamentoActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 9;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
        contatoPanel7.add(btnRemoverTituloFormaPagamento, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        contatoPanel4.add(contatoPanel7, gridBagConstraints);

        cmbFiltros.setMaximumSize(new java.awt.Dimension(175, 25));
        cmbFiltros.setMinimumSize(new java.awt.Dimension(175, 25));
        cmbFiltros.setPreferredSize(new java.awt.Dimension(175, 25));
        // cmbFiltros has both an item listener and an action listener. One user selection produces
        // the DESELECTED and SELECTED item events plus an actionPerformed, so work done in both
        // handlers runs more than once per change.
        cmbFiltros.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cmbFiltrosItemStateChanged(evt);
            }
        });
        cmbFiltros.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cmbFiltrosActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 3, 0);
        contatoPanel4.add(cmbFiltros, gridBagConstraints);

        // The installment field starts at "1" rather than empty. A search by title number alone
        // therefore already carries installment 1 unless the user changes it.
        txtParcela.setText("1");
        txtParcela.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent evt) {
                txtParcelaFocusLost(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 3, 0);
        contatoPanel4.add(txtParcela, gridBagConstraints);

        contatoLabel35.setText("Nr. Nota");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 4, 0, 0);
        contatoPanel4.add(contatoLabel35, gridBagConstraints);

        contatoLabel15.setText("Formas de Pagamento");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel4.add(contatoLabel15, gridBagConstraints);

        contatoLabel16.setText("Outros Filtros");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        contatoPanel4.add(contatoLabel16, gridBagConstraints);

        btnPesquisarTitulos.setIcon(new ImageIcon(getClass().getResource("/images/find.png"))); // NOI18N
        btnPesquisarTitulos.setMaximumSize(new java.awt.Dimension(109, 20));
        btnPesquisarTitulos.setMinimumSize(new java.awt.Dimension(50, 18));
        btnPesquisarTitulos.setPreferredSize(new java.awt.Dimension(50, 18));
        btnPesquisarTitulos.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnPesquisarTitulosActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel4.add(btnPesquisarTitulos, gridBagConstraints);

        txtDescricaoCliente.setMinimumSize(new java.awt.Dimension(650, 25));
        txtDescricaoCliente.setPreferredSize(new java.awt.Dimension(650, 25));
        // The client description reacts to keyPressed, which fires before the typed character is
        // in the document. The field text read in that handler does not yet include the key being
        // pressed.
        txtDescricaoCliente.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txtDescricaoClienteKeyPressed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 12;
        gridBagConstraints.gridy = 3;
        // HORIZONTAL fill with weightx 1.0 gives the description field all the spare row width.
        // Other components in this row have weight 0, so they keep their preferred widths.
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        contatoPanel4.add(txtDescricaoCliente, gridBagConstraints);

        lblCodigo8.setText("Descrição Cliente");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 12;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        contatoPanel4.add(lblCodigo8, gridBagConstraints);

        chcModoMarcacao.setText("Modo Marc.");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 10;
        gridBagConstraints.gridy = 3;
        contatoPanel4.add(chcModoMarcacao, gridBagConstraints);

        chkVerificarAntecipado.setText("Verificar Antecipado");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 11;
        gridBagConstraints.gridy = 3;
        contatoPanel4.add(chkVerificarAntecipado, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.gridwidth = 10;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlSubFiltro.add(contatoPanel4, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        // gridheight 2 makes the sub-filter strip span rows 7 and 8 of the main panel. Keep this
        // in mind before placing anything at row 8.
        add(pnlSubFiltro, gridBagConstraints);

        // An empty title gives only the etched frame of a titled border, with no caption. The
        // filter boxes stay framed this way.
        pnlFiltrarDataVencimento.setBorder(javax.swing.BorderFactory.createTitledBorder(""));
        pnlFiltrarDataVencimento.setMaximumSize(new java.awt.Dimension(280, 30));
        pnlFiltrarDataVencimento.setMinimumSize(new java.awt.Dimension(330, 30));
        pnlFiltrarDataVencimento.setPreferredSize(new java.awt.Dimension(330, 30));

        groupTipoData.add(rdbDataVencimento);
        rdbDataVencimento.setText("Dt. Vencimento");
        // All three date-mode radio buttons use default constraints. They line up left to right in
        // the order they are added.
        pnlFiltrarDataVencimento.add(rdbDataVencimento, new GridBagConstraints());

        groupTipoData.add(rdbDataVencBase);
        rdbDataVencBase.setText("Dt. Venc. Base");
        pnlFiltrarDataVencimento.add(rdbDataVencBase, new GridBagConstraints());

        groupTipoData.add(rdbDataNaoFiltrar);
        // groupTipoData holds three mutually exclusive date modes. "Não Filtrar" is preselected,
        // so a fresh screen starts with no date filtering, whatever the start and end date fields
        // contain.
        rdbDataNaoFiltrar.setSelected(true);
        rdbDataNaoFiltrar.setText("Não Filtrar");
        pnlFiltrarDataVencimento.add(rdbDataNaoFiltrar, new GridBagConstraints());

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new java.awt.Insets(3, 0, 0, 0);
        pnlFiltros.add(pnlFiltrarDataVencimento, gridBagConstraints);

        pnlFiltrarEmpresa.setBorder(javax.swing.BorderFactory.createTitledBorder(""));
        pnlFiltrarEmpresa.setMaximumSize(new java.awt.Dimension(470, 30));
        pnlFiltrarEmpresa.setMinimumSize(new java.awt.Dimension(470, 30));
        pnlFiltrarEmpresa.setPreferredSize(new java.awt.Dimension(470, 30));

        chcFiltrarEmpresa.setText("Filtrar Empresa");
        pnlFiltrarEmpresa.add(chcFiltrarEmpresa, new GridBagConstraints());

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.insets = new java.awt.Insets(3, 0, 0, 0);
        pnlFiltros.add(pnlFiltrarEmpresa, gridBagConstraints);

        pnlFiltrarPessoa.setBorder(javax.swing.BorderFactory.createTitledBorder(""));
        pnlFiltrarPessoa.setMaximumSize(new java.awt.Dimension(470, 30));
        pnlFiltrarPessoa.setMinimumSize(new java.awt.Dimension(470, 30));
        pnlFiltrarPessoa.setPreferredSize(new java.awt.Dimension(470, 30));

        chcFiltrarPessoa.setText("Filtrar Pessoa");
        pnlFiltrarPessoa.add(chcFiltrarPessoa, new GridBagConstraints());

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new java.awt.Insets(3, 0, 0, 0);
        pnlFiltros.add(pnlFiltrarPessoa, gridBagConstraints);

        pnlFiltroDataVencimento.setBorder(javax.swing.BorderFactory.createTitledBorder(""));
        pnlFiltroDataVencimento.setMaximumSize(new java.awt.Dimension(280, 60));
        pnlFiltroDataVencimento.setMinimumSize(new java.awt.Dimension(330, 60));
        pnlFiltroDataVencimento.setPreferredSize(new java.awt.Dimension(330, 60));

        lblDataVencimentoFinal.setText("Data Final");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        pnlFiltroDataVencimento.add(lblDataVencimentoFinal, gridBagConstraints);

        // The end date is tagged with the client property key "ACCESS". The value 1 is autoboxed
        // to an Integer, so anything reading this property gets an Integer back, not an int or a
        // String. The same key and value go on the start date, the liquidation date and both
        // title-type radio buttons, so renaming the key here without renaming it there splits them
        // into two groups.
        txtDataVencFinal.putClientProperty("ACCESS", 1);

        txtDataVencFinal.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent evt) {
                txtDataVencFinalFocusLost(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 3, 0);
        pnlFiltroDataVencimento.add(txtDataVencFinal, gridBagConstraints);

        txtDataVencInicial.putClientProperty("ACCESS", 1);

        txtDataVencInicial.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent evt) {
                txtDataVencInicialFocusLost(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 3, 0);
        pnlFiltroDataVencimento.add(txtDataVencInicial, gridBagConstraints);

        lblDataVencimentoInicial.setText("Data Inicial");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        pnlFiltroDataVencimento.add(lblDataVencimentoInicial, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        pnlFiltros.add(pnlFiltroDataVencimento, gridBagConstraints);

        pnlFiltroEmpresa.setBorder(javax.swing.BorderFactory.createTitledBorder(""));
        pnlFiltroEmpresa.setMaximumSize(new java.awt.Dimension(470, 60));
        pnlFiltroEmpresa.setMinimumSize(new java.awt.Dimension(470, 60));
        pnlFiltroEmpresa.setPreferredSize(new java.awt.Dimension(470, 60));
        // The company filter detail panel starts hidden. GridBagLayout gives no space to invisible
        // components, so its grid cell collapses until it is shown.
        pnlFiltroEmpresa.setVisible(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 5);
        pnlFiltroEmpresa.add(txtIdEmpresa, gridBagConstraints);

        lblIdentificadorGrupoSituacoes1.setText("Id. Empresa");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlFiltroEmpresa.add(lblIdentificadorGrupoSituacoes1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 5);
        pnlFiltroEmpresa.add(txtNomeEmpresa, gridBagConstraints);

        btnPesquisarEmpresa.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnPesquisarEmpresaActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weighty = 1.0;
        pnlFiltroEmpresa.add(btnPesquisarEmpresa, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        pnlFiltros.add(pnlFiltroEmpresa, gridBagConstraints);

        pnlFiltroPessoa.setBorder(javax.swing.BorderFactory.createTitledBorder(""));
        pnlFiltroPessoa.setMaximumSize(new java.awt.Dimension(470, 60));
        pnlFiltroPessoa.setMinimumSize(new java.awt.Dimension(470, 60));
        pnlFiltroPessoa.setPreferredSize(new java.awt.Dimension(470, 60));
        // The person filter detail panel also starts hidden, and its cell takes no space until it
        // is made visible.
        pnlFiltroPessoa.setVisible(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 5);
        pnlFiltroPessoa.add(txtIdPessoa, gridBagConstraints);

        lblIdentificadorGrupoSituacoes.setText("Id. Pessoa");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlFiltroPessoa.add(lblIdentificadorGrupoSituacoes, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 5);
        pnlFiltroPessoa.add(txtPessoa, gridBagConstraints);

        btnPesquisarPessoa.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnPesquisarPessoaActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weighty = 1.0;
        pnlFiltroPessoa.add(btnPesquisarPessoa, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        pnlFiltros.add(pnlFiltroPessoa, gridBagConstraints);

        btnPesquisar.setIcon(new ImageIcon(getClass().getResource("/images/find.png"))); // NOI18N
        btnPesquisar.setText("Filtrar Títulos");
        btnPesquisar.setMaximumSize(new java.awt.Dimension(109, 20));
        btnPesquisar.setMinimumSize(new java.awt.Dimension(140, 20));
        btnPesquisar.setPreferredSize(new java.awt.Dimension(140, 20));
        btnPesquisar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnPesquisarActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 5;
        // PAGE_START with small weights keeps the filter button at the top centre of row 5, across
        // the five columns under the filter boxes.
        gridBagConstraints.anchor = GridBagConstraints.PAGE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        pnlFiltros.add(btnPesquisar, gridBagConstraints);

        pnlFiltrarCliente.setBorder(javax.swing.BorderFactory.createTitledBorder(""));
        pnlFiltrarCliente.setMaximumSize(new java.awt.Dimension(470, 30));
        pnlFiltrarCliente.setMinimumSize(new java.awt.Dimension(470, 30));
        pnlFiltrarCliente.setPreferredSize(new java.awt.Dimension(470, 30));

        chcFiltrarCliente.setText("FiltrarCliente");
        pnlFiltrarCliente.add(chcFiltrarCliente, new GridBagConstraints());

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.insets = new java.awt.Insets(3, 0, 0, 0);
        pnlFiltros.add(pnlFiltrarCliente, gridBagConstraints);

        pnlFiltroCliente.setBorder(javax.swing.BorderFactory.createTitledBorder(""));
        pnlFiltroCliente.setMaximumSize(new java.awt.Dimension(470, 60));
        pnlFiltroCliente.setMinimumSize(new java.awt.Dimension(470, 60));
        pnlFiltroCliente.setPreferredSize(new java.awt.Dimension(470, 60));
        // This call repeats the hiding of the company filter panel. pnlFiltroCliente itself gets
        // no setVisible call here, so it keeps the default visibility of a new component.
        pnlFiltroEmpresa.setVisible(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 5);
        pnlFiltroCliente.add(txtIdCliente, gridBagConstraints);

        lblIdentificadorCliente.setText("Id. Cliente");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlFiltroCliente.add(lblIdentificadorCliente, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 5);
        pnlFiltroCliente.add(txtNomeCliente, gridBagConstraints);

        btnPesquisarCliente.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnPesquisarClienteActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weighty = 1.0;
        pnlFiltroCliente.add(btnPesquisarCliente, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        pnlFiltros.add(pnlFiltroCliente, gridBagConstraints);

        pnlFiltrarDataVencimentoBase.setBorder(javax.swing.BorderFactory.createTitledBorder(""));
        pnlFiltrarDataVencimentoBase.setMaximumSize(new java.awt.Dimension(280, 30));
        pnlFiltrarDataVencimentoBase.setMinimumSize(new java.awt.Dimension(280, 30));
        pnlFiltrarDataVencimentoBase.setPreferredSize(new java.awt.Dimension(280, 30));

        chcFiltrarMeioPagamento.setText("Filtrar Meio Pagamento");
        // Only the payment-means checkbox has an action listener. The company, person and client
        // filter checkboxes get no listener here, so their state changes nothing on screen by
        // itself.
        chcFiltrarMeioPagamento.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                chcFiltrarMeioPagamentoActionPerformed(evt);
            }
        });
        pnlFiltrarDataVencimentoBase.add(chcFiltrarMeioPagamento, new GridBagConstraints());

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new java.awt.Insets(3, 0, 0, 0);
        pnlFiltros.add(pnlFiltrarDataVencimentoBase, gridBagConstraints);

        pnlMeioPagamento.setBorder(javax.swing.BorderFactory.createTitledBorder(""));
        pnlMeioPagamento.setMaximumSize(new java.awt.Dimension(280, 60));
        pnlMeioPagamento.setMinimumSize(new java.awt.Dimension(280, 60));
        pnlMeioPagamento.setPreferredSize(new java.awt.Dimension(280, 60));

        lblDataVencimentoBaseInicial.setText("Meio de Pagamento");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        pnlMeioPagamento.add(lblDataVencimentoBaseInicial, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        pnlMeioPagamento.add(cmbMeioPagamento, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        pnlFiltros.add(pnlMeioPagamento, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // The filter area starts at row 5 of the main panel and spans two columns, anchored
        // top-left.
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        add(pnlFiltros, gridBagConstraints);

        // contatoPanel3 is added with default constraints, all RELATIVE, so its cell is taken from
        // the order of add calls on this panel.
        add(contatoPanel3, new GridBagConstraints());

        // The liquidation-date row is fixed at 450x42 minimum and preferred size. A wider
        // title-type box or checkbox needs this size raised, or the content gets clipped.
        contatoPanel8.setMinimumSize(new java.awt.Dimension(450, 42));
        contatoPanel8.setPreferredSize(new java.awt.Dimension(450, 42));

        jLabel12.setText("Data de Liquidação");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        contatoPanel8.add(jLabel12, gridBagConstraints);

        txtDataLiquidacao.putClientProperty("ACCESS", 1);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        contatoPanel8.add(txtDataLiquidacao, gridBagConstraints);

        pnlTipoTitulo.setBorder(javax.swing.BorderFactory.createTitledBorder("Tipo de Título"));

        // Neither "Recebimento" nor "Pagamento" is preselected in groupPagamentoRecebimento. The
        // title type therefore starts with no selection until the user clicks one of them or code
        // elsewhere selects one.
        groupPagamentoRecebimento.add(rdbRecebimento);
        rdbRecebimento.setText("Recebimento");
        rdbRecebimento.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));

        rdbRecebimento.putClientProperty("ACCESS", 1);

        rdbRecebimento.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                rdbRecebimentoActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 3);
        pnlTipoTitulo.add(rdbRecebimento, gridBagConstraints);

        groupPagamentoRecebimento.add(rdbPagamento);
        rdbPagamento.setText("Pagamento");
        rdbPagamento.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));

        rdbPagamento.putClientProperty("ACCESS", 1);

        rdbPagamento.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                rdbPagamentoActionPerformed(evt);
            }
        });
        pnlTipoTitulo.add(rdbPagamento, new GridBagConstraints());

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        // The title-type box spans rows 2 and 3 and fills vertically, so it matches the height of
        // the date label plus the date field.
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        contatoPanel8.add(pnlTipoTitulo, gridBagConstraints);

        chkExibirFiltros.setText("Exibir Filtros");
        chkExibirFiltros.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                chkExibirFiltrosActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        // The "Exibir Filtros" checkbox also spans the two rows of the label and the field, so it
        // is centred vertically against both.
        gridBagConstraints.gridheight = 2;
        contatoPanel8.add(chkExibirFiltros, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 4, 0, 0);
        add(contatoPanel8, gridBagConstraints);

        contatoPanel9.setMinimumSize(new java.awt.Dimension(500, 49));
        contatoPanel9.setPreferredSize(new java.awt.Dimension(500, 49));

        // The company field and the registration date below take the "ACCESS" key with the value
        // 0, unlike the filter and liquidation fields, which take 1. Keep each field on the value
        // it has now when moving fields between these groups.
        txtEmpresa.putClientProperty("ACCESS", 0);
        gridBagConstraints = new GridBagConstraints();
        // The company field starts at column 20 and spans 13 columns. Empty grid columns take no
        // width in GridBagLayout, so the large indexes only order it after the date field.
        gridBagConstraints.gridx = 20;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 13;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 3, 0);
        contatoPanel9.add(txtEmpresa, gridBagConstraints);

        txtDataCadastro.putClientProperty("ACCESS", 0);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 11;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        // The left inset of 100 pixels pushes the registration date away from the identifier
        // column. Insets are ordered top, left, bottom, right.
        gridBagConstraints.insets = new java.awt.Insets(0, 100, 3, 3);
        contatoPanel9.add(txtDataCadastro, gridBagConstraints);

        // The identifier field is set read-only, so the user cannot edit it. Any value it shows
        // must be put there by code.
        txtIdentificador.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 3, 0);
        contatoPanel9.add(txtIdentificador, gridBagConstraints);

        lblIdentificador.setText("Identificador");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
        contatoPanel9.add(lblIdentificador, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        add(contatoPanel9, gridBagConstraints);

        // Font style 0 is Font.PLAIN. The 36-point size, together with the 200x65 minimum and
        // preferred size, sizes the big value fields; shrinking the box without the font clips the
        // digits.
        txtValorTotal.setFont(new java.awt.Font("Tahoma", 0, 36)); // NOI18N
        txtValorTotal.setMinimumSize(new java.awt.Dimension(200, 65));
        txtValorTotal.setPreferredSize(new java.awt.Dimension(200, 65));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 4, 0, 0);
        contatoPanel2.add(txtValorTotal, gridBagConstraints);

        txtTroco.setFont(new java.awt.Font("Tahoma", 0, 36)); // NOI18N
        txtTroco.setMinimumSize(new java.awt.Dimension(200, 65));
        txtTroco.setPreferredSize(new java.awt.Dimension(200, 65));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 4, 0, 0);
        contatoPanel2.add(txtTroco, gridBagConstraints);

        txtRecebido.setFont(new java.awt.Font("Tahoma", 0, 36)); // NOI18N
        txtRecebido.setMinimumSize(new java.awt.Dimension(200, 65));
        txtRecebido.setPreferredSize(new java.awt.Dimension(200, 65));
        // The large "Recebido" value field is handled only on focus loss, so a value typed and
        // left in focus is not processed yet.
        txtRecebido.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent evt) {
                txtRecebidoFocusLost(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 4, 0, 0);
        contatoPanel2.add(txtRecebido, gridBagConstraints);

        // This label sets no gridx or gridy, so both stay GridBagConstraints.RELATIVE. The label
        // is placed relative to the component added just before it, not at a fixed cell, so
        // reordering these add calls moves it.
        lblValorBaixas.setText("Valor Baixas ");
        lblValorBaixas.setFont(new java.awt.Font("Tahoma", 0, 36));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(5, 4, 0, 0);
        contatoPanel2.add(lblValorBaixas, gridBagConstraints);

        // This label also uses RELATIVE placement. Its position depends on being added right after
        // "Valor Baixas", while "Recebido" and "Troco" have fixed cells.
        lblValorRecebido.setText("Recebido Inf.");
        lblValorRecebido.setFont(new java.awt.Font("Tahoma", 0, 36));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(5, 4, 0, 0);
        contatoPanel2.add(lblValorRecebido, gridBagConstraints);

        lblValorTroco.setText("Troco");
        lblValorTroco.setFont(new java.awt.Font("Tahoma", 0, 36));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(5, 4, 0, 0);
        contatoPanel2.add(lblValorTroco, gridBagConstraints);

        lblValorRecebido1.setText("Recebido");
        lblValorRecebido1.setFont(new java.awt.Font("Tahoma", 0, 36));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(5, 4, 0, 0);
        contatoPanel2.add(lblValorRecebido1, gridBagConstraints);

        txtVrRecebidoBaixas.setFont(new java.awt.Font("Tahoma", 0, 36)); // NOI18N
        txtVrRecebidoBaixas.setMinimumSize(new java.awt.Dimension(200, 65));
        txtVrRecebidoBaixas.setPreferredSize(new java.awt.Dimension(200, 65));
        // The received-on-settlements field has the same focus-loss-only trigger as the large
        // "Recebido" field.
        txtVrRecebidoBaixas.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent evt) {
                txtVrRecebidoBaixasFocusLost(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 4, 0, 0);
        contatoPanel2.add(txtVrRecebidoBaixas, gridBagConstraints);

        // The big values panel spans five rows from row 0 in column 1. It therefore sits beside
        // the identifier, liquidation date and filter rows rather than below them.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = 5;
        add(contatoPanel2, gridBagConstraints);

        // The main panel uses rows 0, 2, 5, 7, 9, 10 and 11. The gaps are harmless because
        // GridBagLayout drops empty rows, but each new component needs a row index that places it
        // in the intended order.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        add(contatoPanel12, gridBagConstraints);

        // 350 and 170 are initial divider positions in pixels from the top and the left. They
        // apply only until the user drags a divider or uses the one-touch arrows.
        contatoSplitPane2.setDividerLocation(350);
        // A vertical split stacks its two sides: the "left" component set below is the top part,
        // and the "right" component is the bottom part.
        contatoSplitPane2.setOrientation(ContatoSplitPane.VERTICAL_SPLIT);
        contatoSplitPane2.setOneTouchExpandable(true);

        contatoSplitPane1.setDividerLocation(170);
        contatoSplitPane1.setDividerSize(7);
        // 32767 is Short.MAX_VALUE, so the width is effectively unbounded and only the height is
        // capped at 400.
        contatoSplitPane1.setMaximumSize(new java.awt.Dimension(32767, 400));
        // The 1170x280 minimum size keeps the list-and-tabs split from shrinking below a usable
        // width when the outer split is dragged.
        contatoSplitPane1.setMinimumSize(new java.awt.Dimension(1170, 280));
        contatoSplitPane1.setOneTouchExpandable(true);
        contatoSplitPane1.setPreferredSize(new java.awt.Dimension(1170, 280));

        contatoPanel6.setMinimumSize(new java.awt.Dimension(104, 21));
        contatoPanel6.setPreferredSize(new java.awt.Dimension(104, 21));

        jScrollPane3.setMaximumSize(new java.awt.Dimension(120, 23));
        jScrollPane3.setMinimumSize(new java.awt.Dimension(100, 18));
        jScrollPane3.setPreferredSize(new java.awt.Dimension(100, 18));

        // valueChanged fires several times for one user selection, including intermediate events
        // while getValueIsAdjusting() is true during a mouse drag.
        listFormasPagamento.addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent evt) {
                listFormasPagamentoValueChanged(evt);
            }
        });
        jScrollPane3.setViewportView(listFormasPagamento);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        // The scroll pane spans twelve columns and fifteen rows in an otherwise empty panel. It is
        // the only child and fills the left side of the split.
        gridBagConstraints.gridwidth = 12;
        gridBagConstraints.gridheight = 15;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        gridBagConstraints.insets = new java.awt.Insets(3, 4, 0, 0);
        contatoPanel6.add(jScrollPane3, gridBagConstraints);

        contatoSplitPane1.setLeftComponent(contatoPanel6);

        // These four empty rows with generic headers are only a starting model. The table shows
        // four blank rows until its model is set again.
        tblTitulos.setModel(new DefaultTableModel(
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
        // mouseClicked fires after press and release on the same spot. A drag that ends elsewhere
        // in the table does not reach this handler, and a double click delivers two calls, with
        // click counts 1 and 2.
        tblTitulos.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                tblTitulosMouseClicked(evt);
            }
        });
        jScrollPane4.setViewportView(tblTitulos);

        gridBagConstraints = new GridBagConstraints();
        // BOTH fill with non-zero weights lets the titles table grow with the tab. Without
        // weights, the table would stay at its preferred size, centred in the tab.
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        pnlBaixaTitulo.add(jScrollPane4, gridBagConstraints);

        // The tabs are added in order, so the tab indexes are: 0 Títulos, 1 Pagamento, 2
        // Lançamentos Contábeis, 3 Observação. Inserting a tab shifts every index after it.
        contatoTabbedPane1.addTab("Títulos", pnlBaixaTitulo);

        // The payment scroll pane has a fixed 167x297 preferred size, and its constraints make it
        // fill the whole "Pagamento" tab.
        pnlPagamento.setMinimumSize(new java.awt.Dimension(167, 297));
        pnlPagamento.setPreferredSize(new java.awt.Dimension(167, 297));

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridwidth = 12;
        gridBagConstraints.gridheight = 6;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlComplementoBaixa.add(pnlPagamento, gridBagConstraints);

        contatoTabbedPane1.addTab("Pagamento", pnlComplementoBaixa);

        // The accounting-entries table starts with the same four blank placeholder rows.
        tblLancamentos.setModel(new DefaultTableModel(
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
        jScrollPane2.setViewportView(tblLancamentos);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlLancamentos.add(jScrollPane2, gridBagConstraints);

        contatoTabbedPane1.addTab("Lançamentos Contábeis", pnlLancamentos);

        // 20 columns by 5 rows sets only the preferred size of the note area. The scroll pane
        // handles longer text.
        txtObsGrupo.setColumns(20);
        txtObsGrupo.setRows(5);
        jScrollPane7.setViewportView(txtObsGrupo);

        contatoTabbedPane1.addTab("Observação", jScrollPane7);

        contatoSplitPane1.setRightComponent(contatoTabbedPane1);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridheight = 18;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        gridBagConstraints.insets = new java.awt.Insets(3, 5, 0, 0);
        contatoPanel15.add(contatoSplitPane1, gridBagConstraints);

        contatoSplitPane2.setLeftComponent(contatoPanel15);

        // With tabs placed on the LEFT, the tab titles stack vertically beside the content. The
        // 168-pixel minimum width leaves room for both the titles and the tables.
        contatoTabbedPane2.setTabPlacement(javax.swing.JTabbedPane.LEFT);
        contatoTabbedPane2.setMinimumSize(new java.awt.Dimension(168, 100));

        jScrollPane5.setMaximumSize(new java.awt.Dimension(32767, 200));
        jScrollPane5.setMinimumSize(new java.awt.Dimension(23, 200));
        jScrollPane5.setPreferredSize(new java.awt.Dimension(452, 200));

        // The payment-summary table starts with four blank rows. Its fixed preferred size of
        // 300x100 keeps the table itself from growing with its rows inside the scroll pane.
        tblValFormasPag.setModel(new DefaultTableModel(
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
        tblValFormasPag.setMinimumSize(new java.awt.Dimension(300, 100));
        tblValFormasPag.setPreferredScrollableViewportSize(new java.awt.Dimension(450, 100));
        tblValFormasPag.setPreferredSize(new java.awt.Dimension(300, 100));
        jScrollPane5.setViewportView(tblValFormasPag);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        contatoPanel13.add(jScrollPane5, gridBagConstraints);

        // The tab indexes on the left-placed pane are: 0 Resumo, 1 Origem Título, 2 Outros
        // Valores, 3 Observação.
        contatoTabbedPane2.addTab("Resumo", contatoPanel13);

        jScrollPane6.setMaximumSize(new java.awt.Dimension(32767, 200));
        jScrollPane6.setMinimumSize(new java.awt.Dimension(23, 200));
        jScrollPane6.setPreferredSize(new java.awt.Dimension(452, 200));

        // The title-origin table starts with blank placeholder rows and has the same fixed 300x100
        // preferred size.
        tblOrigemTitulo.setModel(new DefaultTableModel(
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
        tblOrigemTitulo.setMinimumSize(new java.awt.Dimension(300, 100));
        tblOrigemTitulo.setPreferredScrollableViewportSize(new java.awt.Dimension(450, 100));
        tblOrigemTitulo.setPreferredSize(new java.awt.Dimension(300, 100));
        jScrollPane6.setViewportView(tblOrigemTitulo);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        contatoPanel14.add(jScrollPane6, gridBagConstraints);

        contatoTabbedPane2.addTab("Origem Título", contatoPanel14);

        // 2147483647 is Integer.MAX_VALUE. As with 32767 elsewhere, it leaves the width unbounded
        // while the height is capped.
        contatoPanel10.setMaximumSize(new java.awt.Dimension(2147483647, 90));
        contatoPanel10.setMinimumSize(new java.awt.Dimension(23, 60));
        contatoPanel10.setPreferredSize(new java.awt.Dimension(23, 60));

        scrollOutrosCampos.setMaximumSize(new java.awt.Dimension(32767, 100));
        scrollOutrosCampos.setMinimumSize(new java.awt.Dimension(23, 100));
        scrollOutrosCampos.setPreferredSize(new java.awt.Dimension(452, 100));

        // The other-values table starts with placeholder rows. Unlike the two tables above, it has
        // no fixed preferred size.
        tblOutrasInfTitulo.setModel(new DefaultTableModel(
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
        scrollOutrosCampos.setViewportView(tblOutrasInfTitulo);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        contatoPanel10.add(scrollOutrosCampos, gridBagConstraints);

        contatoTabbedPane2.addTab("Outros Valores", contatoPanel10);

        // The settlement note area has the same 20x5 preferred size. Its caret listener is
        // attached right after this.
        txtObsBaixa.setColumns(20);
        txtObsBaixa.setRows(5);
        // caretUpdate fires on every caret movement, including arrow keys and mouse clicks that
        // leave the text unchanged, not only on edits.
        txtObsBaixa.addCaretListener(new CaretListener() {
            public void caretUpdate(CaretEvent evt) {
                txtObsBaixaCaretUpdate(evt);
            }
        });
        jScrollPane1.setViewportView(txtObsBaixa);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        contatoPanel1.add(jScrollPane1, gridBagConstraints);

        contatoTabbedPane2.addTab("Observação", contatoPanel1);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        contatoPanel16.add(contatoTabbedPane2, gridBagConstraints);

        contatoSplitPane2.setRightComponent(contatoPanel16);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        // The split-pane area is the only child of the main panel with weight 1.0 in both
        // directions, so it takes nearly all the extra space when the window grows.
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        add(contatoSplitPane2, gridBagConstraints);

        contatoPanel11.setMinimumSize(new java.awt.Dimension(1050, 100));
        contatoPanel11.setPreferredSize(new java.awt.Dimension(1050, 100));

        pnlTotalizadores.setBorder(javax.swing.BorderFactory.createTitledBorder(""));
        pnlTotalizadores.setMaximumSize(new java.awt.Dimension(2147483647, 62));
        pnlTotalizadores.setMinimumSize(new java.awt.Dimension(1095, 100));
        pnlTotalizadores.setPreferredSize(new java.awt.Dimension(1095, 100));

        contatoLabel2.setText("Total Juros");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        pnlTotalizadores.add(contatoLabel2, gridBagConstraints);

        contatoLabel3.setText("Total Desc.");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        pnlTotalizadores.add(contatoLabel3, gridBagConstraints);

        contatoLabel4.setText("Total At. Monet.");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        pnlTotalizadores.add(contatoLabel4, gridBagConstraints);

        contatoLabel5.setText("Total Des. B. Pag.");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        pnlTotalizadores.add(contatoLabel5, gridBagConstraints);

        contatoLabel6.setText("Total Multa");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 9;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        pnlTotalizadores.add(contatoLabel6, gridBagConstraints);

        contatoLabel7.setText("Total Pis");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        pnlTotalizadores.add(contatoLabel7, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        pnlTotalizadores.add(txtTotalPis, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // weightx 1.0 on the last column sends the spare width of the totals box to the right end,
        // so the other columns stay packed to the left.
        gridBagConstraints.gridx = 9;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        pnlTotalizadores.add(txtTotalMulta, gridBagConstraints);

        // The per-item totals sit in a two-row grid. Labels are in rows 0 and 3, and their fields
        // in rows 1 and 4 of the same column, so moving a field without its label breaks the
        // pairing.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        pnlTotalizadores.add(txtTotalDespBancariaPag, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        pnlTotalizadores.add(txtTotalAtMonetaria, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        pnlTotalizadores.add(txtTotalDesconto, gridBagConstraints);

        // Font style 1 is Font.BOLD. Bold 13-point marks the headline totals (títulos, baixas,
        // operação) apart from the plain per-item totals.
        txtTotalBaixas.setFont(new java.awt.Font("Tahoma", 1, 13)); // NOI18N
        txtTotalBaixas.setMinimumSize(new java.awt.Dimension(100, 25));
        txtTotalBaixas.setPreferredSize(new java.awt.Dimension(100, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        pnlTotalizadores.add(txtTotalBaixas, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        pnlTotalizadores.add(txtTotalJuros, gridBagConstraints);

        contatoLabel8.setText("Total Operação");
        contatoLabel8.setFont(new java.awt.Font("Tahoma", 1, 13)); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        pnlTotalizadores.add(contatoLabel8, gridBagConstraints);

        txtTotalOperacao.setFont(new java.awt.Font("Tahoma", 1, 13)); // NOI18N
        txtTotalOperacao.setMinimumSize(new java.awt.Dimension(100, 25));
        txtTotalOperacao.setPreferredSize(new java.awt.Dimension(100, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        pnlTotalizadores.add(txtTotalOperacao, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        pnlTotalizadores.add(txtTotalContrib, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        pnlTotalizadores.add(txtTotalCofins, gridBagConstraints);

        lblTodosTotalCofins.setText("Total Cofins");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        pnlTotalizadores.add(lblTodosTotalCofins, gridBagConstraints);

        contatoLabel10.setText("Total Cont. Social");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        pnlTotalizadores.add(contatoLabel10, gridBagConstraints);

        contatoLabel11.setText("Total Títulos");
        contatoLabel11.setFont(new java.awt.Font("Tahoma", 1, 13)); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        pnlTotalizadores.add(contatoLabel11, gridBagConstraints);

        txtTotalTitulos.setFont(new java.awt.Font("Tahoma", 1, 13)); // NOI18N
        txtTotalTitulos.setMinimumSize(new java.awt.Dimension(100, 25));
        txtTotalTitulos.setPreferredSize(new java.awt.Dimension(100, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        pnlTotalizadores.add(txtTotalTitulos, gridBagConstraints);

        contatoLabel13.setText("Total Baixas");
        contatoLabel13.setFont(new java.awt.Font("Tahoma", 1, 13)); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        pnlTotalizadores.add(contatoLabel13, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        pnlTotalizadores.add(txtTotalDespBancariaRec, gridBagConstraints);

        contatoLabel14.setText("Total Des. B. Rec");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        pnlTotalizadores.add(contatoLabel14, gridBagConstraints);

        contatoLabel29.setText("Total Abat.");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        pnlTotalizadores.add(contatoLabel29, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        pnlTotalizadores.add(txtTotalAbatimento, gridBagConstraints);

        contatoLabel30.setText("Total IOF Pag.");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        pnlTotalizadores.add(contatoLabel30, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        pnlTotalizadores.add(txtTotalIofPagamento, gridBagConstraints);

        contatoLabel31.setText("Total IOF Rec.");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        pnlTotalizadores.add(contatoLabel31, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        // weighty 1.0 on this one field gives the spare height of the totals box to row 4, which
        // keeps the earlier rows packed at the top.
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        pnlTotalizadores.add(txtTotalIofRecebimento, gridBagConstraints);

        contatoLabel12.setText("Total IR");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        pnlTotalizadores.add(contatoLabel12, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        pnlTotalizadores.add(txtTotalIR, gridBagConstraints);

        contatoLabel33.setText("Total Tx. Cartão");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        pnlTotalizadores.add(contatoLabel33, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        pnlTotalizadores.add(txtTotalCartao, gridBagConstraints);

        // The totals box takes column 1 beside the mode radio buttons in column 0. Its weights let
        // it stretch horizontally in the lower panel.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        contatoPanel11.add(pnlTotalizadores, gridBagConstraints);

        pnlTipoTotalizadores.setMaximumSize(new java.awt.Dimension(2147483647, 65));
        pnlTipoTotalizadores.setMinimumSize(new java.awt.Dimension(120, 68));
        pnlTipoTotalizadores.setPreferredSize(new java.awt.Dimension(120, 658));

        groupTipoFiltro.add(rdbCalcularSelecionados);
        rdbCalcularSelecionados.setText("Selecionados");
        rdbCalcularSelecionados.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                rdbCalcularSelecionadosActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 30;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlTipoTotalizadores.add(rdbCalcularSelecionados, gridBagConstraints);

        groupTipoFiltro.add(rdbCalcularTodos);
        rdbCalcularTodos.setSelected(true);
        rdbCalcularTodos.setText("Todos");
        rdbCalcularTodos.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                rdbCalcularTodosActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 29;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlTipoTotalizadores.add(rdbCalcularTodos, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        contatoPanel11.add(pnlTipoTotalizadores, gridBagConstraints);

        // The lower totals panel spans both main columns in row 11, below the split pane, and
        // fills both ways.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        add(contatoPanel11, gridBagConstraints);

        contatoLabel17.setText("Vr Baixas");
        contatoLabel17.setFont(new java.awt.Font("Tahoma", 1, 13)); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        contatoPanel17.add(contatoLabel17, gridBagConstraints);

        txtValorTotal1.setFont(new java.awt.Font("Tahoma", 1, 13)); // NOI18N
        txtValorTotal1.setMinimumSize(new java.awt.Dimension(100, 25));
        txtValorTotal1.setPreferredSize(new java.awt.Dimension(100, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        contatoPanel17.add(txtValorTotal1, gridBagConstraints);

        txtVrRecebidoBaixas1.setFont(new java.awt.Font("Tahoma", 1, 13)); // NOI18N
        txtVrRecebidoBaixas1.setMinimumSize(new java.awt.Dimension(100, 25));
        txtVrRecebidoBaixas1.setPreferredSize(new java.awt.Dimension(100, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        contatoPanel17.add(txtVrRecebidoBaixas1, gridBagConstraints);

        contatoLabel18.setText("Recebido Inf.");
        contatoLabel18.setFont(new java.awt.Font("Tahoma", 1, 13)); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        contatoPanel17.add(contatoLabel18, gridBagConstraints);

        txtRecebido1.setFont(new java.awt.Font("Tahoma", 1, 13)); // NOI18N
        txtRecebido1.setMinimumSize(new java.awt.Dimension(100, 25));
        txtRecebido1.setPreferredSize(new java.awt.Dimension(100, 25));
        // The small "Recebido" field in the lower summary also reacts only on focus loss,
        // separately from the large one above.
        txtRecebido1.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent evt) {
                txtRecebido1FocusLost(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        contatoPanel17.add(txtRecebido1, gridBagConstraints);

        contatoLabel19.setText("Recebido");
        contatoLabel19.setFont(new java.awt.Font("Tahoma", 1, 13)); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        contatoPanel17.add(contatoLabel19, gridBagConstraints);

        txtTroco1.setFont(new java.awt.Font("Tahoma", 1, 13)); // NOI18N
        txtTroco1.setMinimumSize(new java.awt.Dimension(100, 25));
        txtTroco1.setPreferredSize(new java.awt.Dimension(100, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        contatoPanel17.add(txtTroco1, gridBagConstraints);

        contatoLabel21.setText("Troco");
        contatoLabel21.setFont(new java.awt.Font("Tahoma", 1, 13)); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        contatoPanel17.add(contatoLabel21, gridBagConstraints);

        // contatoPanel17 takes the same cell as contatoPanel2 (gridx 1, gridy 0, gridheight 5).
        // Both are added to that spot in the main panel.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = 5;
        add(contatoPanel17, gridBagConstraints);
    }
}
