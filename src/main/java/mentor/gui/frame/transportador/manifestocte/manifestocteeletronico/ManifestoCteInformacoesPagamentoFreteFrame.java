/*
 * Edits one freight-payment record of an electronic transport manifest in a Swing panel. The
 * record holds the paying person, cash or term payment, the advance permission, the contract and
 * advance values, two flags, two child tables (payment components and term instalments) and one of
 * three bank-detail kinds. currentObjectToScreen fills the widgets from currentObject, and
 * screenToCurrentObject builds a fresh record from them and stores it back; isValidBeforeSave then
 * checks that stored record. Every button and radio button reports to actionPerformed, which
 * toggles what is visible and editable, while focusLost reformats the CNPJ field and checks the
 * Pix key.
 */
package mentor.gui.frame.transportador.manifestocte.manifestocteeletronico;

import com.touchcomp.basementor.constants.enums.manifestocteeletronico.EnumConstManifestoCteChavePix;
import com.touchcomp.basementor.constants.enums.manifestocteeletronico.EnumConstManifestoCteIndicadorFormaPagamento;
import com.touchcomp.basementor.constants.enums.manifestocteeletronico.EnumConstManifestoCteInfBancarias;
import com.touchcomp.basementor.constants.enums.opcoesfaturamentomanifestocte.EnumConstManifestoCteTipoAntecipado;
import com.touchcomp.basementor.model.vo.ManifestoCteComponentesPagamentoFrete;
import com.touchcomp.basementor.model.vo.ManifestoCteInformacoesPagamentoFrete;
import com.touchcomp.basementor.model.vo.ManifestoCteInformacoesPagamentoPrazo;
import com.touchcomp.basementor.model.vo.Pessoa;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementortools.tools.formatter.ToolFormatter;
import com.touchcomp.basementortools.tools.methods.ToolMethods;
import com.touchcomp.basementortools.tools.string.ToolString;
import com.touchcomp.basementorvalidator.others.cpfcnpj.ValidadeCPFCNPJ;

import contato.interfaces.ContatoControllerSubResourceInterface;
import contato.swing.ContatoButton;
import contato.swing.ContatoButtonGroup;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoLabel;
import contato.swing.ContatoLongTextField;
import contato.swing.ContatoMaskTextField;
import contato.swing.ContatoPanel;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoTabbedPane;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextField;
import contato.swing.ContatoToolbarItens;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.text.ParseException;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JScrollPane;
import javax.swing.table.DefaultTableModel;

import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.transportador.manifestocte.manifestocteeletronico.model.ManifestoCteComponentesPagamentoFreteColumnModel;
import mentor.gui.frame.transportador.manifestocte.manifestocteeletronico.model.ManifestoCteComponentesPagamentoFreteTableModel;
import mentor.gui.frame.transportador.manifestocte.manifestocteeletronico.model.ManifestoCteInformacoesPagamentoPrazoColumnModel;
import mentor.gui.frame.transportador.manifestocte.manifestocteeletronico.model.ManifestoCteInformacoesPagamentoPrazoTableModel;

import mentorcore.dao.CoreBaseDAO;
import mentorcore.dao.CoreDAOFactory;
import mentorcore.exceptions.ExceptionService;

/**
 * This panel is its own FocusListener and ActionListener, so every listener registered in
 * initFields lands in focusLost or actionPerformed, which tell events apart by comparing the
 * source. Warnings are suppressed because the tables are fed raw ArrayLists and return untyped
 * object lists that are cast row by row.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class ManifestoCteInformacoesPagamentoFreteFrame extends BasePanel implements ContatoControllerSubResourceInterface, FocusListener, ActionListener {

    // Groups the four Pix key type buttons so at most one is selected; when a stored Pix type
    // matches none of the four, currentObjectToScreen leaves this group as it was.
    private ContatoButtonGroup ChavePix;
    // Groups the three bank-detail kinds; the selected one decides which fields
    // habilitarDesabilitarInformacoesBancarias shows, which values screenToCurrentObject copies
    // and which required-field check isValidBeforeSave runs.
    private ContatoButtonGroup ContaBancoNumeroCnpjChavePix;
    // Groups cash and term payment; only term payment makes the instalments panel editable and
    // makes isValidBeforeSave check and sum the instalment rows.
    private ContatoButtonGroup IndicadorFormaPagamento;
    // Groups the three advance-permission choices; only the "does not allow" choice locks the
    // advance value field.
    private ContatoButtonGroup TipoPermissaoRelacaoAntecipacaoParcelas;
    private ContatoButton btnAdicionarComponentesPagamentoFrete;
    private ContatoButton btnAdicionarInformacoesPagamentoPrazo;
    private ContatoButton btnRemoverComponentesPagamentoFrete;
    private ContatoButton btnRemoverInformacoesPagamentoPrazo;
    // Both checkboxes are exchanged with the record through setSelectedFlag and isSelectedFlag
    // rather than plain isSelected.
    private ContatoCheckBox chkIndicadorDeclaracaoConcordanciaAnteciparAdiantamento;
    private ContatoCheckBox chkIndicadorOperacaoTransporteAltoDesempenho;
    private ContatoTabbedPane contatoTabbedPane;
    private ContatoToolbarItens contatoToolbarItens;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    private ContatoLabel lblChavePix;
    private ContatoLabel lblIdentificador;
    private ContatoLabel lblNumeroAgenciaBancaria;
    private ContatoLabel lblNumeroBanco;
    private ContatoLabel lblNumeroCnpjInstituicaoPagamentoEletronicoFrete;
    private ContatoLabel lblValorAdiantamento;
    private ContatoLabel lblValorTotalContrato;
    private ContatoPanel pnlAdicionarRemoverComponentesPagamentoFrete;
    private ContatoPanel pnlAdicionarRemoverInformacoesPagamentoPrazo;
    private ContatoPanel pnlChavePix;
    private ContatoPanel pnlComponentesPagamentoFrete;
    private ContatoPanel pnlContaBancoNumeroCnpjChavePix;
    private ContatoPanel pnlIndicadorFormaPagamento;
    private ContatoPanel pnlInformacoesBancarias;
    private ContatoPanel pnlInformacoesPagamentoPrazo;
    // Search component for the paying Pessoa; initFields gives it the Pessoa DAO, and whatever it
    // holds is cast to Pessoa and put on the record.
    private SearchEntityFrame pnlPessoaResponsavelPagamento;
    private ContatoPanel pnlTipoPermissaoRelacaoAntecipacaoParcelas;
    private ContatoRadioButton rdbChavePix;
    private ContatoRadioButton rdbChavePixAleatorio;
    private ContatoRadioButton rdbChavePixCpfCnpj;
    private ContatoRadioButton rdbChavePixEmail;
    private ContatoRadioButton rdbChavePixTelefone;
    private ContatoRadioButton rdbContaBanco;
    private ContatoRadioButton rdbNaoPermiteAntecipar;
    private ContatoRadioButton rdbNumeroCnpj;
    private ContatoRadioButton rdbPagamentoAPrazo;
    private ContatoRadioButton rdbPagamentoAVista;
    private ContatoRadioButton rdbPermiteAnteciparParcelas;
    private ContatoRadioButton rdbPermiteAnteciparParcelasMedianteConfirmacao;
    // Holds ManifestoCteComponentesPagamentoFrete rows; in isValidBeforeSave their values must add
    // up to the contract total.
    private ContatoTable tblComponentesPagamentoFrete;
    // Holds ManifestoCteInformacoesPagamentoPrazo rows; they are checked and summed only when term
    // payment is selected, but they are saved in either case.
    private ContatoTable tblInformacoesPagamentoPrazo;
    private ContatoTextField txtChavePix;
    // Identifier field; its Long is copied both ways, so the record built on save carries the
    // identifier that was shown.
    private ContatoLongTextField txtIdentificador;
    private ContatoTextField txtNumeroAgenciaBancaria;
    private ContatoTextField txtNumeroBanco;
    // Masked CNPJ field; losing focus reformats or empties it, and the value saved is its refined
    // text rather than the masked display.
    private ContatoMaskTextField txtNumeroCnpjInstituicaoPagamentoEletronicoFrete;
    // Advance value; locked while "does not allow" is selected, yet still copied into the record
    // from whatever it holds.
    private ContatoDoubleTextField txtValorAdiantamento;
    private ContatoDoubleTextField txtValorTotalContrato;

    // Order matters: initFields and initTable use widgets that exist only after initComponents,
    // and initTable replaces the DefaultTableModel that initComponents first gives both tables.
    public ManifestoCteInformacoesPagamentoFreteFrame() {
        initComponents();
        initFields();
        initTable();
    }

    // Binds the toolbar to this panel, points the person search at the Pessoa DAO, sets text-field
    // column counts and registers this object as listener. Only the CNPJ and Pix key fields get
    // focus handling; the 4 add and remove buttons and all 12 radio buttons get action handling.
    private void initFields() {
        contatoToolbarItens.setBasePanel(this);
        // The person search finds Pessoa records through this DAO taken from the shared factory.
        pnlPessoaResponsavelPagamento.setBaseDAO(CoreDAOFactory.getInstance().getDAOPessoa());
        pnlPessoaResponsavelPagamento.getLblCustom().setText("Pessoa Responsável pelo Pagamento");
        txtNumeroBanco.setColumns(5);
        txtNumeroAgenciaBancaria.setColumns(10);
        txtNumeroCnpjInstituicaoPagamentoEletronicoFrete.setColumns(18);
        txtChavePix.setColumns(60);

        // When the user leaves the CNPJ field it is reformatted or emptied, and when the user
        // leaves the Pix key field the key is checked against the selected Pix type.
        txtNumeroCnpjInstituicaoPagamentoEletronicoFrete.addFocusListener(this);
        txtChavePix.addFocusListener(this);

        // Every click goes to actionPerformed, which picks the branch by the identity of the event
        // source.
        btnAdicionarComponentesPagamentoFrete.addActionListener(this);
        btnRemoverComponentesPagamentoFrete.addActionListener(this);
        btnAdicionarInformacoesPagamentoPrazo.addActionListener(this);
        btnRemoverInformacoesPagamentoPrazo.addActionListener(this);
        rdbPagamentoAVista.addActionListener(this);
        rdbPagamentoAPrazo.addActionListener(this);
        rdbNaoPermiteAntecipar.addActionListener(this);
        rdbPermiteAnteciparParcelas.addActionListener(this);
        rdbPermiteAnteciparParcelasMedianteConfirmacao.addActionListener(this);
        rdbContaBanco.addActionListener(this);
        rdbNumeroCnpj.addActionListener(this);
        rdbChavePix.addActionListener(this);
        rdbChavePixEmail.addActionListener(this);
        rdbChavePixCpfCnpj.addActionListener(this);
        rdbChavePixTelefone.addActionListener(this);
        rdbChavePixAleatorio.addActionListener(this);
    }

    // Installs the row-object table models, each over a new empty list, and their column models,
    // then makes both tables editable in place. Rows arrive later through addRows in
    // currentObjectToScreen or through the Adicionar buttons.
    private void initTable() {
        // setReadWrite lets the user fill the component cells directly in the table, since the
        // Adicionar button only appends an empty object.
        tblComponentesPagamentoFrete.setModel(new ManifestoCteComponentesPagamentoFreteTableModel(new ArrayList()));
        tblComponentesPagamentoFrete.setColumnModel(new ManifestoCteComponentesPagamentoFreteColumnModel());
        tblComponentesPagamentoFrete.setReadWrite();

        tblInformacoesPagamentoPrazo.setModel(new ManifestoCteInformacoesPagamentoPrazoTableModel(new ArrayList()));
        tblInformacoesPagamentoPrazo.setColumnModel(new ManifestoCteInformacoesPagamentoPrazoColumnModel());
        tblInformacoesPagamentoPrazo.setReadWrite();
    }

    // Builds and lays out all widgets on a GridBagLayout. Row 0 holds the toolbar, rows 1-2 the
    // identifier and row 3 the person search. Row 4 has the payment-form and advance-permission
    // panels side by side, rows 5-6 the contract and advance values, and rows 7-8 the two flags.
    // Row 9 holds the tabbed pane, which takes all spare space. The button groups are filled here,
    // so mutual exclusion holds before any listener runs.
    private void initComponents() {

        // The groups are created before any button is added to them below; a ButtonGroup only
        // enforces a single selection and is not itself placed on screen.
        IndicadorFormaPagamento = new ContatoButtonGroup();
        TipoPermissaoRelacaoAntecipacaoParcelas = new ContatoButtonGroup();
        ContaBancoNumeroCnpjChavePix = new ContatoButtonGroup();
        ChavePix = new ContatoButtonGroup();
        contatoToolbarItens = new ContatoToolbarItens();
        lblIdentificador = new ContatoLabel();
        txtIdentificador = new ContatoLongTextField();
        pnlIndicadorFormaPagamento = new ContatoPanel();
        rdbPagamentoAVista = new ContatoRadioButton();
        rdbPagamentoAPrazo = new ContatoRadioButton();
        pnlTipoPermissaoRelacaoAntecipacaoParcelas = new ContatoPanel();
        rdbNaoPermiteAntecipar = new ContatoRadioButton();
        rdbPermiteAnteciparParcelas = new ContatoRadioButton();
        rdbPermiteAnteciparParcelasMedianteConfirmacao = new ContatoRadioButton();
        lblValorTotalContrato = new ContatoLabel();
        txtValorTotalContrato = new ContatoDoubleTextField();
        lblValorAdiantamento = new ContatoLabel();
        txtValorAdiantamento = new ContatoDoubleTextField();
        chkIndicadorOperacaoTransporteAltoDesempenho = new ContatoCheckBox();
        chkIndicadorDeclaracaoConcordanciaAnteciparAdiantamento = new ContatoCheckBox();
        contatoTabbedPane = new ContatoTabbedPane();
        pnlComponentesPagamentoFrete = new ContatoPanel();
        pnlAdicionarRemoverComponentesPagamentoFrete = new ContatoPanel();
        btnAdicionarComponentesPagamentoFrete = new ContatoButton();
        btnRemoverComponentesPagamentoFrete = new ContatoButton();
        jScrollPane1 = new JScrollPane();
        tblComponentesPagamentoFrete = new ContatoTable();
        pnlInformacoesPagamentoPrazo = new ContatoPanel();
        pnlAdicionarRemoverInformacoesPagamentoPrazo = new ContatoPanel();
        btnAdicionarInformacoesPagamentoPrazo = new ContatoButton();
        btnRemoverInformacoesPagamentoPrazo = new ContatoButton();
        jScrollPane2 = new JScrollPane();
        tblInformacoesPagamentoPrazo = new ContatoTable();
        pnlInformacoesBancarias = new ContatoPanel();
        pnlContaBancoNumeroCnpjChavePix = new ContatoPanel();
        rdbContaBanco = new ContatoRadioButton();
        rdbNumeroCnpj = new ContatoRadioButton();
        rdbChavePix = new ContatoRadioButton();
        lblNumeroBanco = new ContatoLabel();
        txtNumeroBanco = new ContatoTextField();
        lblNumeroAgenciaBancaria = new ContatoLabel();
        txtNumeroAgenciaBancaria = new ContatoTextField();
        lblNumeroCnpjInstituicaoPagamentoEletronicoFrete = new ContatoLabel();
        txtNumeroCnpjInstituicaoPagamentoEletronicoFrete = new ContatoMaskTextField();
        pnlChavePix = new ContatoPanel();
        rdbChavePixEmail = new ContatoRadioButton();
        rdbChavePixCpfCnpj = new ContatoRadioButton();
        rdbChavePixTelefone = new ContatoRadioButton();
        rdbChavePixAleatorio = new ContatoRadioButton();
        lblChavePix = new ContatoLabel();
        txtChavePix = new ContatoTextField();
        pnlPessoaResponsavelPagamento = new SearchEntityFrame();

        setLayout(new GridBagLayout());

        contatoToolbarItens.setRollover(true);
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        add(contatoToolbarItens, gridBagConstraints);

        lblIdentificador.setText("Identificador");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        add(lblIdentificador, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        add(txtIdentificador, gridBagConstraints);

        pnlIndicadorFormaPagamento.setBorder(BorderFactory.createTitledBorder("Indicador da Forma de Pagamento"));

        // Each radio button joins its group before being placed, so choosing term payment
        // deselects cash payment and vice versa.
        IndicadorFormaPagamento.add(rdbPagamentoAVista);
        rdbPagamentoAVista.setText("Pagamento à Vista");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 5, 3);
        pnlIndicadorFormaPagamento.add(rdbPagamentoAVista, gridBagConstraints);

        IndicadorFormaPagamento.add(rdbPagamentoAPrazo);
        rdbPagamentoAPrazo.setText("Pagamento à Prazo");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 3, 5, 5);
        pnlIndicadorFormaPagamento.add(rdbPagamentoAPrazo, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        add(pnlIndicadorFormaPagamento, gridBagConstraints);

        pnlTipoPermissaoRelacaoAntecipacaoParcelas.setBorder(BorderFactory.createTitledBorder("Tipo de Permissão em Relação a Antecipação das Parcelas"));

        TipoPermissaoRelacaoAntecipacaoParcelas.add(rdbNaoPermiteAntecipar);
        rdbNaoPermiteAntecipar.setText("Não Permite Antecipar");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 5, 3);
        pnlTipoPermissaoRelacaoAntecipacaoParcelas.add(rdbNaoPermiteAntecipar, gridBagConstraints);

        TipoPermissaoRelacaoAntecipacaoParcelas.add(rdbPermiteAnteciparParcelas);
        rdbPermiteAnteciparParcelas.setText("Permite Antecipar as Parcelas");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 3, 5, 3);
        pnlTipoPermissaoRelacaoAntecipacaoParcelas.add(rdbPermiteAnteciparParcelas, gridBagConstraints);

        TipoPermissaoRelacaoAntecipacaoParcelas.add(rdbPermiteAnteciparParcelasMedianteConfirmacao);
        rdbPermiteAnteciparParcelasMedianteConfirmacao.setText("Permite Antecipar as Parcelas Mediante Confirmação");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 3, 5, 5);
        pnlTipoPermissaoRelacaoAntecipacaoParcelas.add(rdbPermiteAnteciparParcelasMedianteConfirmacao, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        add(pnlTipoPermissaoRelacaoAntecipacaoParcelas, gridBagConstraints);

        lblValorTotalContrato.setText("Valor Total do Contrato");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        add(lblValorTotalContrato, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        add(txtValorTotalContrato, gridBagConstraints);

        lblValorAdiantamento.setText("Valor do Adiantamento");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        add(lblValorAdiantamento, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        add(txtValorAdiantamento, gridBagConstraints);

        chkIndicadorOperacaoTransporteAltoDesempenho.setText("Indicador de Operação de Transporte de Alto Desempenho");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        add(chkIndicadorOperacaoTransporteAltoDesempenho, gridBagConstraints);

        chkIndicadorDeclaracaoConcordanciaAnteciparAdiantamento.setText("Indicador de Declaração de Concordância em Antecipar o Adiantamento");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        add(chkIndicadorDeclaracaoConcordanciaAnteciparAdiantamento, gridBagConstraints);

        // Icons are loaded from the classpath; if an image is missing, getResource returns null
        // and the ImageIcon constructor throws while the panel is being built.
        btnAdicionarComponentesPagamentoFrete.setIcon(new ImageIcon(getClass().getResource("/images/new.png")));
        btnAdicionarComponentesPagamentoFrete.setText("Adicionar");
        btnAdicionarComponentesPagamentoFrete.setMaximumSize(new Dimension(120, 28));
        btnAdicionarComponentesPagamentoFrete.setMinimumSize(new Dimension(120, 28));
        btnAdicionarComponentesPagamentoFrete.setPreferredSize(new Dimension(120, 28));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlAdicionarRemoverComponentesPagamentoFrete.add(btnAdicionarComponentesPagamentoFrete, gridBagConstraints);

        btnRemoverComponentesPagamentoFrete.setIcon(new ImageIcon(getClass().getResource("/images/delete.png")));
        btnRemoverComponentesPagamentoFrete.setText("Remover");
        btnRemoverComponentesPagamentoFrete.setMaximumSize(new Dimension(120, 28));
        btnRemoverComponentesPagamentoFrete.setMinimumSize(new Dimension(120, 28));
        btnRemoverComponentesPagamentoFrete.setPreferredSize(new Dimension(120, 28));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlAdicionarRemoverComponentesPagamentoFrete.add(btnRemoverComponentesPagamentoFrete, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(5, 0, 0, 0);
        pnlComponentesPagamentoFrete.add(pnlAdicionarRemoverComponentesPagamentoFrete, gridBagConstraints);

        // This four-row DefaultTableModel lasts only until initTable sets the row-object model and
        // column model; the instalments table below is treated the same way.
        tblComponentesPagamentoFrete.setModel(new DefaultTableModel(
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
        jScrollPane1.setViewportView(tblComponentesPagamentoFrete);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        pnlComponentesPagamentoFrete.add(jScrollPane1, gridBagConstraints);

        // Tabs are added in the order components, instalments, bank details;
        // habilitarDesabilitarInformacoesPagamentoPrazo locks or unlocks the panel of the second
        // tab.
        contatoTabbedPane.addTab("Componentes do Pagamento do Frete", pnlComponentesPagamentoFrete);

        btnAdicionarInformacoesPagamentoPrazo.setIcon(new ImageIcon(getClass().getResource("/images/new.png")));
        btnAdicionarInformacoesPagamentoPrazo.setText("Adicionar");
        btnAdicionarInformacoesPagamentoPrazo.setMaximumSize(new Dimension(120, 28));
        btnAdicionarInformacoesPagamentoPrazo.setMinimumSize(new Dimension(120, 28));
        btnAdicionarInformacoesPagamentoPrazo.setPreferredSize(new Dimension(120, 28));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlAdicionarRemoverInformacoesPagamentoPrazo.add(btnAdicionarInformacoesPagamentoPrazo, gridBagConstraints);

        btnRemoverInformacoesPagamentoPrazo.setIcon(new ImageIcon(getClass().getResource("/images/delete.png")));
        btnRemoverInformacoesPagamentoPrazo.setText("Remover");
        btnRemoverInformacoesPagamentoPrazo.setMaximumSize(new Dimension(120, 28));
        btnRemoverInformacoesPagamentoPrazo.setMinimumSize(new Dimension(120, 28));
        btnRemoverInformacoesPagamentoPrazo.setPreferredSize(new Dimension(120, 28));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlAdicionarRemoverInformacoesPagamentoPrazo.add(btnRemoverInformacoesPagamentoPrazo, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(5, 0, 0, 0);
        pnlInformacoesPagamentoPrazo.add(pnlAdicionarRemoverInformacoesPagamentoPrazo, gridBagConstraints);

        tblInformacoesPagamentoPrazo.setModel(new DefaultTableModel(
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
        jScrollPane2.setViewportView(tblInformacoesPagamentoPrazo);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        pnlInformacoesPagamentoPrazo.add(jScrollPane2, gridBagConstraints);

        contatoTabbedPane.addTab("Informações do Pagamento a Prazo", pnlInformacoesPagamentoPrazo);

        // The three bank-detail kinds share one group; actionPerformed shows only the fields of
        // the chosen kind and clears the rest.
        ContaBancoNumeroCnpjChavePix.add(rdbContaBanco);
        rdbContaBanco.setText("Conta de Banco");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlContaBancoNumeroCnpjChavePix.add(rdbContaBanco, gridBagConstraints);

        ContaBancoNumeroCnpjChavePix.add(rdbNumeroCnpj);
        rdbNumeroCnpj.setText("Número do CNPJ");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 3);
        pnlContaBancoNumeroCnpjChavePix.add(rdbNumeroCnpj, gridBagConstraints);

        ContaBancoNumeroCnpjChavePix.add(rdbChavePix);
        rdbChavePix.setText("Chave PIX");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlContaBancoNumeroCnpjChavePix.add(rdbChavePix, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlInformacoesBancarias.add(pnlContaBancoNumeroCnpjChavePix, gridBagConstraints);

        lblNumeroBanco.setText("Número do Banco");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlInformacoesBancarias.add(lblNumeroBanco, gridBagConstraints);

        txtNumeroBanco.setMinimumSize(new Dimension(300, 25));
        txtNumeroBanco.setPreferredSize(new Dimension(300, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlInformacoesBancarias.add(txtNumeroBanco, gridBagConstraints);

        lblNumeroAgenciaBancaria.setText("Número da Agência Bancária");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlInformacoesBancarias.add(lblNumeroAgenciaBancaria, gridBagConstraints);

        txtNumeroAgenciaBancaria.setMinimumSize(new Dimension(300, 25));
        txtNumeroAgenciaBancaria.setPreferredSize(new Dimension(300, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlInformacoesBancarias.add(txtNumeroAgenciaBancaria, gridBagConstraints);

        lblNumeroCnpjInstituicaoPagamentoEletronicoFrete.setText("Número do CNPJ da Instituição de Pagamento Eletrônico do Frete");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlInformacoesBancarias.add(lblNumeroCnpjInstituicaoPagamentoEletronicoFrete, gridBagConstraints);

        txtNumeroCnpjInstituicaoPagamentoEletronicoFrete.setMinimumSize(new Dimension(300, 25));
        txtNumeroCnpjInstituicaoPagamentoEletronicoFrete.setPreferredSize(new Dimension(300, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlInformacoesBancarias.add(txtNumeroCnpjInstituicaoPagamentoEletronicoFrete, gridBagConstraints);

        // The Pix type panel sits on row 5 of the bank panel, and
        // habilitarDesabilitarInformacoesBancarias does not hide it, so its buttons stay visible
        // whichever bank-detail kind is chosen.
        pnlChavePix.setBorder(BorderFactory.createTitledBorder("Chave Pix"));

        ChavePix.add(rdbChavePixEmail);
        rdbChavePixEmail.setText("E-mail");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 5, 0);
        pnlChavePix.add(rdbChavePixEmail, gridBagConstraints);

        ChavePix.add(rdbChavePixCpfCnpj);
        rdbChavePixCpfCnpj.setText("CPF/CNPJ");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 5, 0);
        pnlChavePix.add(rdbChavePixCpfCnpj, gridBagConstraints);

        ChavePix.add(rdbChavePixTelefone);
        rdbChavePixTelefone.setText("Telefone");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 5, 0);
        pnlChavePix.add(rdbChavePixTelefone, gridBagConstraints);

        ChavePix.add(rdbChavePixAleatorio);
        rdbChavePixAleatorio.setText("Aleatório");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        pnlChavePix.add(rdbChavePixAleatorio, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlInformacoesBancarias.add(pnlChavePix, gridBagConstraints);

        lblChavePix.setText("Chave PIX");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlInformacoesBancarias.add(lblChavePix, gridBagConstraints);

        txtChavePix.setMinimumSize(new Dimension(605, 25));
        txtChavePix.setPreferredSize(new Dimension(605, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlInformacoesBancarias.add(txtChavePix, gridBagConstraints);

        contatoTabbedPane.addTab("Informações Bancárias", pnlInformacoesBancarias);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        add(contatoTabbedPane, gridBagConstraints);

        // The person search is added last but placed at row 3, between the identifier and the
        // payment panels; GridBagLayout positions by gridy, not by the order of add calls.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        add(pnlPessoaResponsavelPagamento, gridBagConstraints);
    }

    // Copies currentObject into the widgets; when it is null nothing changes. In each radio group
    // the last branch catches every remaining value, so a stored value that matches none of the
    // earlier constants still selects a button. That button is term payment for the payment form,
    // "allow with confirmation" for the advance permission and Pix for the bank details.
    @Override
    public void currentObjectToScreen() {
        ManifestoCteInformacoesPagamentoFrete vo = (ManifestoCteInformacoesPagamentoFrete) currentObject;
        if (vo != null) {
            txtIdentificador.setLong(vo.getIdentificador());
            pnlPessoaResponsavelPagamento.setAndShowCurrentObject(vo.getPessoaResponsavelPagamento());
            // Example: any stored payment-form value other than the PAGAMENTO_A_VISTA id selects
            // the term-payment button.
            if (isEquals(vo.getIndicadorFormaPagamento(), EnumConstManifestoCteIndicadorFormaPagamento.PAGAMENTO_A_VISTA.getEnumId())) {
                rdbPagamentoAVista.setSelected(true);
            } else {
                rdbPagamentoAPrazo.setSelected(true);
            }
            // Example: a value equal to PERMITE_ANTECIPAR_PARCELAS selects the second button, and
            // any value that is neither of the first two constants selects the confirmation
            // button.
            if (isEquals(vo.getTipoPermRelAntecParcelas(), EnumConstManifestoCteTipoAntecipado.NAO_PERMITE_ANTECIPAR.getEnumId())) {
                rdbNaoPermiteAntecipar.setSelected(true);
            } else if (isEquals(vo.getTipoPermRelAntecParcelas(), EnumConstManifestoCteTipoAntecipado.PERMITE_ANTECIPAR_PARCELAS.getEnumId())) {
                rdbPermiteAnteciparParcelas.setSelected(true);
            } else {
                rdbPermiteAnteciparParcelasMedianteConfirmacao.setSelected(true);
            }
            txtValorTotalContrato.setDouble(vo.getValorTotalContrato());
            txtValorAdiantamento.setDouble(vo.getValorAdiantamento());
            chkIndicadorOperacaoTransporteAltoDesempenho.setSelectedFlag(vo.getIndOpTranspAltoDesempenho());
            chkIndicadorDeclaracaoConcordanciaAnteciparAdiantamento.setSelectedFlag(vo.getIndDecConcAnteciparAdiantam());
            // The rows shown are the record's own child objects; screenToCurrentObject later reads
            // these same objects back from the tables.
            tblComponentesPagamentoFrete.addRows(vo.getManifestoCteComponentesPagamentoFrete(), false);
            tblInformacoesPagamentoPrazo.addRows(vo.getManifestoCteInformacoesPagamentoPrazo(), false);
            // Only the fields of the stored bank-detail kind are filled; the text fields of the
            // other kinds keep whatever they held before.
            if (isEquals(vo.getTipoInfBancarias(), EnumConstManifestoCteInfBancarias.CONTA_BANCO.getEnumId())) {
                rdbContaBanco.setSelected(true);
                txtNumeroBanco.setText(vo.getNumeroBanco());
                txtNumeroAgenciaBancaria.setText(vo.getNumeroAgenciaBancaria());
            } else if (isEquals(vo.getTipoInfBancarias(), EnumConstManifestoCteInfBancarias.NUMERO_CNPJ.getEnumId())) {
                rdbNumeroCnpj.setSelected(true);
                txtNumeroCnpjInstituicaoPagamentoEletronicoFrete.setText(vo.getCnpjInstPagEletronicoFrete());
            } else {
                rdbChavePix.setSelected(true);
                // If the stored Pix type matches none of the four constants, no Pix type button is
                // set here, but the key text is still shown.
                if (isEquals(vo.getTipoChavePix(), EnumConstManifestoCteChavePix.EMAIL.getEnumId())) {
                    rdbChavePixEmail.setSelected(true);
                } else if (isEquals(vo.getTipoChavePix(), EnumConstManifestoCteChavePix.CPF_CNPJ.getEnumId())) {
                    rdbChavePixCpfCnpj.setSelected(true);
                } else if (isEquals(vo.getTipoChavePix(), EnumConstManifestoCteChavePix.TELEFONE.getEnumId())) {
                    rdbChavePixTelefone.setSelected(true);
                } else if (isEquals(vo.getTipoChavePix(), EnumConstManifestoCteChavePix.ALEATORIO.getEnumId())) {
                    rdbChavePixAleatorio.setSelected(true);
                }
                txtChavePix.setText(vo.getChavePix());
            }
        }
    }

    // Builds a new record from the widgets and makes it currentObject, so a field of the previous
    // object that has no widget here is not carried over. The row objects in the tables are
    // reused, not rebuilt, and each one gets a back-reference to the new record before its list is
    // attached.
    @Override
    public void screenToCurrentObject() {
        ManifestoCteInformacoesPagamentoFrete vo = new ManifestoCteInformacoesPagamentoFrete();
        // The identifier is read back from its field, which is how the new object keeps the
        // identity shown by currentObjectToScreen.
        vo.setIdentificador(txtIdentificador.getLong());
        // The search component's object is cast to Pessoa; isValidBeforeSave rejects the record
        // when ToolMethods.isNull reports this payer as null.
        vo.setPessoaResponsavelPagamento((Pessoa) pnlPessoaResponsavelPagamento.getCurrentObject());
        if (rdbPagamentoAVista.isSelected()) {
            vo.setIndicadorFormaPagamento(EnumConstManifestoCteIndicadorFormaPagamento.PAGAMENTO_A_VISTA.getEnumId());
        } else {
            vo.setIndicadorFormaPagamento(EnumConstManifestoCteIndicadorFormaPagamento.PAGAMENTO_A_PRAZO.getEnumId());
        }
        if (rdbNaoPermiteAntecipar.isSelected()) {
            vo.setTipoPermRelAntecParcelas(EnumConstManifestoCteTipoAntecipado.NAO_PERMITE_ANTECIPAR.getEnumId());
        } else if (rdbPermiteAnteciparParcelas.isSelected()) {
            vo.setTipoPermRelAntecParcelas(EnumConstManifestoCteTipoAntecipado.PERMITE_ANTECIPAR_PARCELAS.getEnumId());
        } else {
            vo.setTipoPermRelAntecParcelas(EnumConstManifestoCteTipoAntecipado.PERMITE_ANTECIPAR_PARCELAS_MEDIANTE_CONFIRMACAO.getEnumId());
        }
        vo.setValorTotalContrato(txtValorTotalContrato.getDouble());
        vo.setValorAdiantamento(txtValorAdiantamento.getDouble());
        vo.setIndOpTranspAltoDesempenho(chkIndicadorOperacaoTransporteAltoDesempenho.isSelectedFlag());
        vo.setIndDecConcAnteciparAdiantam(chkIndicadorDeclaracaoConcordanciaAnteciparAdiantamento.isSelectedFlag());
        // Each component row is pointed at the new record before the list is set, so parent and
        // children reference each other; the instalment loop below does the same for its rows.
        for (Object e : tblComponentesPagamentoFrete.getObjects()) {
            ((ManifestoCteComponentesPagamentoFrete) e).setManifestoCteInformacoesPagamentoFrete(vo);
        }
        vo.setManifestoCteComponentesPagamentoFrete(tblComponentesPagamentoFrete.getObjects());
        for (Object e : tblInformacoesPagamentoPrazo.getObjects()) {
            ((ManifestoCteInformacoesPagamentoPrazo) e).setManifestoCteInformacoesPagamentoFrete(vo);
        }
        vo.setManifestoCteInformacoesPagamentoPrazo(tblInformacoesPagamentoPrazo.getObjects());
        // Only the chosen kind's values reach the new record, and the other kinds' fields are left
        // unset; for bank account and CNPJ the Pix type is stored explicitly as NENHUM.
        if (rdbContaBanco.isSelected()) {
            vo.setTipoInfBancarias(EnumConstManifestoCteInfBancarias.CONTA_BANCO.getEnumId());
            vo.setTipoChavePix(EnumConstManifestoCteChavePix.NENHUM.getEnumId());
            vo.setNumeroBanco(txtNumeroBanco.getText());
            vo.setNumeroAgenciaBancaria(txtNumeroAgenciaBancaria.getText());
        } else if (rdbNumeroCnpj.isSelected()) {
            vo.setTipoInfBancarias(EnumConstManifestoCteInfBancarias.NUMERO_CNPJ.getEnumId());
            vo.setTipoChavePix(EnumConstManifestoCteChavePix.NENHUM.getEnumId());
            // The CNPJ goes through ToolString.refina, the same step
            // criarMascaraCpfCnpjInstituicaoPagamentoEletronicoFrete applies before its
            // 14-character check, so the stored text differs from the masked display.
            vo.setCnpjInstPagEletronicoFrete(ToolString.refina(txtNumeroCnpjInstituicaoPagamentoEletronicoFrete.getText()));
        } else {
            vo.setTipoInfBancarias(EnumConstManifestoCteInfBancarias.CHAVE_PIX.getEnumId());
            if (rdbChavePixEmail.isSelected()) {
                vo.setTipoChavePix(EnumConstManifestoCteChavePix.EMAIL.getEnumId());
            } else if (rdbChavePixCpfCnpj.isSelected()) {
                vo.setTipoChavePix(EnumConstManifestoCteChavePix.CPF_CNPJ.getEnumId());
            } else if (rdbChavePixTelefone.isSelected()) {
                vo.setTipoChavePix(EnumConstManifestoCteChavePix.TELEFONE.getEnumId());
            } else {
                // Any state other than the first three Pix buttons being selected, including none
                // selected, stores the random-key type.
                vo.setTipoChavePix(EnumConstManifestoCteChavePix.ALEATORIO.getEnumId());
            }
            vo.setChavePix(txtChavePix.getText());
        }

        // isValidBeforeSave reads currentObject, so this method must run before validation for the
        // checks to see the current screen.
        currentObject = vo;
    }

    // Returns the DAO for ManifestoCteInformacoesPagamentoFrete records from the shared
    // CoreDAOFactory instance.
    @Override
    public CoreBaseDAO getDAO() {
        return CoreDAOFactory.getInstance().getDAOManifestoCteInformacoesPagamentoFrete();
    }

    // Focus starts on the person search, which holds the first field that isValidBeforeSave
    // requires.
    @Override
    public void getFirstFocus() {
        pnlPessoaResponsavelPagamento.requestFocus();
    }

    // Checks currentObject in a fixed order and stops at the first failure, showing one error
    // dialog and returning false. The order is person, contract total, each component row, the
    // component sum, then the instalments under term payment only, then the fields of the chosen
    // bank-detail kind. It returns true only when every check passes. An empty component list sums
    // to 0.00, so it fails whenever the contract total rounds to a nonzero number of cents.
    @Override
    public boolean isValidBeforeSave() {
        ManifestoCteInformacoesPagamentoFrete vo = (ManifestoCteInformacoesPagamentoFrete) currentObject;

        if (ToolMethods.isNull(vo.getPessoaResponsavelPagamento())) {
            DialogsHelper.showError("Pessoa Responsável pelo Pagamento é obrigatório!");
            return false;
        }

        if (!ToolMethods.isWithData(vo.getValorTotalContrato())) {
            DialogsHelper.showError("Valor Total do Contrato é obrigatório!");
            return false;
        }

        Double valorTotalComponente = 0.00;
        // Each row must have a type, a value and, for type 99, a description before its value
        // joins the sum. Example: contract 150.00 with rows 100.00 and 50.00 gives 150.00 and
        // passes; rows 100.00 and 49.99 give 149.99, which is 14999 against 15000 cents, and fail.
        for (ManifestoCteComponentesPagamentoFrete manifestoCteComponentesPagamentoFrete : vo.getManifestoCteComponentesPagamentoFrete()) {

            if (ToolMethods.isNull(manifestoCteComponentesPagamentoFrete.getTipoComponente())) {
                DialogsHelper.showError("Tipo do Componente é obrigatório!");
                return false;
            };

            if (!ToolMethods.isWithData(manifestoCteComponentesPagamentoFrete.getValorComponente())) {
                DialogsHelper.showError("Valor do Componente é obrigatório!");
                return false;
            };

            // The description is required only on rows of type 99 (Outros).
            if (isEquals(manifestoCteComponentesPagamentoFrete.getTipoComponente(), (short) 99)
                    && !isStrWithData(manifestoCteComponentesPagamentoFrete.getDescComponenteTipoOutros())) {
                DialogsHelper.showError("Descrição do Componente do Tipo Outros é obrigatório!");
                return false;
            };

            valorTotalComponente = valorTotalComponente + manifestoCteComponentesPagamentoFrete.getValorComponente();
        }

        // The comparison is done on the two Double values rounded to cents.
        if (!isValoresIguais(vo.getValorTotalContrato(), valorTotalComponente)) {
            DialogsHelper.showError("Valor Total de todos os Componentes do Pagamento do Frente deve ser igual ao Valor Total do Contrato!");
            return false;
        }

        // Instalments are inspected only under term payment; under cash payment, rows left in the
        // instalments table are still saved by screenToCurrentObject but never checked here.
        Double valorTotalParcelas = 0.00;
        if (isEquals(vo.getIndicadorFormaPagamento(), EnumConstManifestoCteIndicadorFormaPagamento.PAGAMENTO_A_PRAZO.getEnumId())) {
            for (ManifestoCteInformacoesPagamentoPrazo manifestoCteInformacoesPagamentoPrazo : vo.getManifestoCteInformacoesPagamentoPrazo()) {

                if (!ToolMethods.isWithData(manifestoCteInformacoesPagamentoPrazo.getNumeroParcela())) {
                    DialogsHelper.showError("Número da Parcela é obrigatório!");
                    return false;
                };

                if (ToolMethods.isNull(manifestoCteInformacoesPagamentoPrazo.getDataVencimentoParcela())) {
                    DialogsHelper.showError("Data de Vencimento da Parcela é obrigatório!");
                    return false;
                };

                if (!ToolMethods.isWithData(manifestoCteInformacoesPagamentoPrazo.getValorParcela())) {
                    DialogsHelper.showError("Valor da Parcela é obrigatório!");
                    return false;
                };

                valorTotalParcelas = valorTotalParcelas + manifestoCteInformacoesPagamentoPrazo.getValorParcela();
            }

            // Example: contract 300.00 with instalments 150.00 and 149.99 sums to 299.99, which is
            // 29999 against 30000 cents and fails. Due dates are only checked for presence, not
            // for order.
            if (!isValoresIguais(vo.getValorTotalContrato(), valorTotalParcelas)) {
                DialogsHelper.showError("Valor Total de todas as Informações do Pagamento a Prazo deve ser igual ao Valor Total do Contrato!");
                return false;
            }
        }

        // The bank-detail kind is read from the record, so the radio button chosen on screen
        // decides which fields are required; the final branch covers Pix and any other kind value.
        if (isEquals(vo.getTipoInfBancarias(), EnumConstManifestoCteInfBancarias.CONTA_BANCO.getEnumId())) {
            if (!isStrWithData(vo.getNumeroBanco())) {
                DialogsHelper.showError("Número do Banco é obrigatório!");
                return false;
            }
            if (!isStrWithData(vo.getNumeroAgenciaBancaria())) {
                DialogsHelper.showError("Número da Agência Bancária é obrigatório!");
                return false;
            }
        } else if (isEquals(vo.getTipoInfBancarias(), EnumConstManifestoCteInfBancarias.NUMERO_CNPJ.getEnumId())) {
            if (!isStrWithData(vo.getCnpjInstPagEletronicoFrete())) {
                DialogsHelper.showError("Número do CNPJ da Instituição de Pagamento Eletrônico do Frete é obrigatório!");
                return false;
            }
        } else {
            // Only the presence of the Pix key is required here; its match with the Pix type is
            // checked on focus loss by validarChavePix.
            if (!isStrWithData(vo.getChavePix())) {
                DialogsHelper.showError("Chave Pix é obrigatório!");
                return false;
            }
        }

        return true;
    }

    // Converts both values to whole cents with Math.round(double), which returns a long, and
    // compares those. Example: 99.994 becomes 9999.4 and rounds to 9999, while 99.996 becomes
    // 9999.6 and rounds to 10000, so 100.00 equals 99.996 but not 99.994. Both arguments must be
    // non-null, since multiplying a null Double throws NullPointerException.
    private boolean isValoresIguais(Double valor1, Double valor2) {
        return Math.round(valor1 * 100) == Math.round(valor2 * 100);
    }

    // Nothing happens when a field gains focus; all field-level work is done on focus loss.
    @Override
    public void focusGained(FocusEvent e) {
    }

    // Dispatches by source: the CNPJ field is reformatted or emptied, and the Pix key field is
    // checked against the selected Pix type.
    @Override
    public void focusLost(FocusEvent e) {
        if (isEquals(e.getSource(), txtNumeroCnpjInstituicaoPagamentoEletronicoFrete)) {
            criarMascaraCpfCnpjInstituicaoPagamentoEletronicoFrete();
        } else if (isEquals(e.getSource(), txtChavePix)) {
            validarChavePix();
        }
    }

    // Calls commitEdit, then refines the text. The value is kept only when it is exactly 14
    // characters long and either equals a fixed 14-character literal or passes
    // ValidadeCPFCNPJ.isValid; a kept value is rewritten through ToolFormatter.formatCNPJCPF.
    // Anything else empties the field. When commitEdit throws ParseException, the error is logged
    // and shown and the typed text stays as it was.
    private void criarMascaraCpfCnpjInstituicaoPagamentoEletronicoFrete() {
        try {
            txtNumeroCnpjInstituicaoPagamentoEletronicoFrete.commitEdit();
            String cpfCnpj = ToolString.refina(txtNumeroCnpjInstituicaoPagamentoEletronicoFrete.getText());
            // Example: a refined value of 11 characters, the length of a CPF, fails this test and
            // the field is emptied, since only 14 characters are accepted.
            if (isStrWithData(cpfCnpj) && isEquals(cpfCnpj.length(), 14)) {
                if (isEquals(cpfCnpj, "00000000000000") || ValidadeCPFCNPJ.isValid(cpfCnpj)) {
                    txtNumeroCnpjInstituicaoPagamentoEletronicoFrete.setText(ToolFormatter.formatCNPJCPF(cpfCnpj));
                } else {
                    txtNumeroCnpjInstituicaoPagamentoEletronicoFrete.setText(null);
                }
            } else {
                txtNumeroCnpjInstituicaoPagamentoEletronicoFrete.setText(null);
            }
        } catch (ParseException ex) {
            // The exception goes to the class logger first, then an error dialog tells the user
            // the mask could not be applied.
            TLogger.get(ManifestoCteInformacoesPagamentoFreteFrame.class).error(ex);
            DialogsHelper.showError("Erro ao criar a máscara para CPF/CNPJ!");
        }
    }

    // Sets defaults for a new record: bank account, cash payment and no advance. The enable states
    // of the instalments panel and the advance field are applied later by editAction or by clicks.
    @Override
    public void newAction() throws ExceptionService {
        rdbContaBanco.setSelected(true);
        rdbPagamentoAVista.setSelected(true);
        rdbNaoPermiteAntecipar.setSelected(true);
        // Called directly because setSelected on a radio button raises no ActionEvent, so
        // actionPerformed would not hide the CNPJ and Pix fields for the default bank-account
        // kind.
        habilitarDesabilitarInformacoesBancarias(true, false, false);
    }

    // No extra step on confirm; the field checks run in isValidBeforeSave.
    @Override
    public void confirmAction() throws ExceptionService {
    }

    // Reapplies the enable state of the instalments panel and the advance field from the radio
    // buttons already selected, since those states otherwise change only on clicks.
    @Override
    public void editAction() throws ExceptionService {
        habilitarDesabilitarInformacoesPagamentoPrazo();
        habilitarDesabilitarValorAdiantamento();
    }

    // Routes each click by its source. Remover deletes the selected rows. Changing the payment
    // form or the advance permission recomputes what is editable. Choosing a bank-detail kind
    // clears all bank fields and shows only that kind's. Choosing Pix also preselects the e-mail
    // type, and choosing a Pix type clears the key and relabels it.
    @Override
    public void actionPerformed(ActionEvent e) {
        if (isEquals(e.getSource(), btnAdicionarComponentesPagamentoFrete)) {
            adicionarComponentesPagamentoFrete();
        } else if (isEquals(e.getSource(), btnRemoverComponentesPagamentoFrete)) {
            // Removes the selected rows from the table model; the removed objects are then absent
            // from the list that screenToCurrentObject attaches to the record.
            tblComponentesPagamentoFrete.deleteSelectedRowsFromStandardTableModel();
        } else if (isEquals(e.getSource(), btnAdicionarInformacoesPagamentoPrazo)) {
            adicionarInformacoesPagamentoPrazo();
        } else if (isEquals(e.getSource(), btnRemoverInformacoesPagamentoPrazo)) {
            tblInformacoesPagamentoPrazo.deleteSelectedRowsFromStandardTableModel();
        } else if (isEquals(e.getSource(), rdbPagamentoAPrazo) || isEquals(e.getSource(), rdbPagamentoAVista)) {
            habilitarDesabilitarInformacoesPagamentoPrazo();
        } else if (isEquals(e.getSource(), rdbNaoPermiteAntecipar) || isEquals(e.getSource(), rdbPermiteAnteciparParcelas)
                || isEquals(e.getSource(), rdbPermiteAnteciparParcelasMedianteConfirmacao)) {
            habilitarDesabilitarValorAdiantamento();
        } else if (isEquals(e.getSource(), rdbContaBanco)) {
            // Switching kind discards anything typed in any bank-detail field, including values of
            // the kind being left.
            habilitarDesabilitarInformacoesBancarias(true, false, false);
        } else if (isEquals(e.getSource(), rdbNumeroCnpj)) {
            habilitarDesabilitarInformacoesBancarias(false, true, false);
        } else if (isEquals(e.getSource(), rdbChavePix)) {
            habilitarDesabilitarInformacoesBancarias(false, false, true);
            // Preselecting e-mail gives the Pix group a selection as soon as Pix is chosen, so a
            // concrete type is stored even if the user never clicks one.
            rdbChavePixEmail.setSelected(true);
        } else if (isEquals(e.getSource(), rdbChavePixEmail) || isEquals(e.getSource(), rdbChavePixCpfCnpj)
                || isEquals(e.getSource(), rdbChavePixTelefone) || isEquals(e.getSource(), rdbChavePixAleatorio)) {
            // The key is cleared so that a value typed for one Pix type is not kept under another.
            txtChavePix.clear();
            alterarLabelChavePix();
        }
    }

    // Appends a blank component row; its type, value and description are filled in the editable
    // table and checked only at save time.
    private void adicionarComponentesPagamentoFrete() {
        ManifestoCteComponentesPagamentoFrete manifestoCteComponentesPagamentoFrete = new ManifestoCteComponentesPagamentoFrete();
        tblComponentesPagamentoFrete.addRow(manifestoCteComponentesPagamentoFrete);
    }

    // Appends a blank instalment row; number, due date and value are filled in the table and
    // checked at save only under term payment.
    private void adicionarInformacoesPagamentoPrazo() {
        ManifestoCteInformacoesPagamentoPrazo manifestoCteInformacoesPagamentoPrazo = new ManifestoCteInformacoesPagamentoPrazo();
        tblInformacoesPagamentoPrazo.addRow(manifestoCteInformacoesPagamentoPrazo);
    }

    // Term payment unlocks the instalments panel and cash payment locks it; rows already in the
    // table stay there either way.
    private void habilitarDesabilitarInformacoesPagamentoPrazo() {
        if (rdbPagamentoAPrazo.isSelected()) {
            pnlInformacoesPagamentoPrazo.setReadWrite();
            pnlInformacoesPagamentoPrazo.setEnabled(true);
        } else {
            pnlInformacoesPagamentoPrazo.setEnabled(false);
            pnlInformacoesPagamentoPrazo.setReadOnly();
        }
    }

    // Only "does not allow" locks the advance value, and both allow options unlock it; the number
    // is not cleared, so a locked field still saves its last value.
    private void habilitarDesabilitarValorAdiantamento() {
        if (rdbNaoPermiteAntecipar.isSelected()) {
            txtValorAdiantamento.setEnabled(false);
            txtValorAdiantamento.setReadOnly();
        } else {
            txtValorAdiantamento.setEnabled(true);
            txtValorAdiantamento.setReadWrite();
        }
    }

    // Clears all four bank-detail text fields whatever kind is chosen, then shows the label and
    // field pairs whose flags are true; every call here passes exactly one true flag. The Pix type
    // panel and its buttons are left as they are.
    private void habilitarDesabilitarInformacoesBancarias(boolean contaBanco, boolean numeroCnpj, boolean chavePix) {
        txtNumeroBanco.clear();
        txtNumeroAgenciaBancaria.clear();
        txtNumeroCnpjInstituicaoPagamentoEletronicoFrete.clear();
        txtChavePix.clear();

        lblNumeroBanco.setVisible(contaBanco);
        txtNumeroBanco.setVisible(contaBanco);
        lblNumeroAgenciaBancaria.setVisible(contaBanco);
        txtNumeroAgenciaBancaria.setVisible(contaBanco);

        lblNumeroCnpjInstituicaoPagamentoEletronicoFrete.setVisible(numeroCnpj);
        txtNumeroCnpjInstituicaoPagamentoEletronicoFrete.setVisible(numeroCnpj);

        lblChavePix.setVisible(chavePix);
        txtChavePix.setVisible(chavePix);
    }

    // Maps the selected Pix type button to a ValidadorInformacoesBancarias.TipoChavePix and asks
    // validar whether the typed key fits; on a mismatch it shows an error and clears the key. For
    // CPF/CNPJ the kind is chosen by the raw text length. Example: 11 characters is checked as
    // CPF, while 14 characters, and any other length such as 12, is checked as CNPJ.
    private void validarChavePix() {
        ValidadorInformacoesBancarias.TipoChavePix tipoSelecionado;

        if (rdbChavePixEmail.isSelected()) {
            tipoSelecionado = ValidadorInformacoesBancarias.TipoChavePix.EMAIL;
        } else if (rdbChavePixCpfCnpj.isSelected()) {
            if (isEquals(txtChavePix.getText().length(), 11)) {
                tipoSelecionado = ValidadorInformacoesBancarias.TipoChavePix.CPF;
            } else {
                tipoSelecionado = ValidadorInformacoesBancarias.TipoChavePix.CNPJ;
            }
        } else if (rdbChavePixTelefone.isSelected()) {
            tipoSelecionado = ValidadorInformacoesBancarias.TipoChavePix.TELEFONE;
        } else {
            // Any state other than the first three buttons being selected maps to ALEATORIA, the
            // same fallback that screenToCurrentObject uses.
            tipoSelecionado = ValidadorInformacoesBancarias.TipoChavePix.ALEATORIA;
        }

        // The key is passed as typed, without refining, together with the chosen type; the result
        // alone decides whether the key is kept.
        boolean valida = ValidadorInformacoesBancarias.validar(txtChavePix.getText(), tipoSelecionado);
        if (!valida) {
            DialogsHelper.showError("A chave PIX informada não corresponde ao tipo selecionado.");
            txtChavePix.clear();
        }
    }

    // Rewrites the key label with a format example for the selected Pix type; the last branch
    // covers the random-key type and any state where none of the first three buttons is selected.
    private void alterarLabelChavePix() {
        if (rdbChavePixEmail.isSelected()) {
            lblChavePix.setText("Chave Pix E-mail (Exemplo: teste@gmail.com)");
        } else if (rdbChavePixCpfCnpj.isSelected()) {
            lblChavePix.setText("Chave Pix CPF/CNPJ (Exemplo: 12345678901 ou 12345678000199)");
        } else if (rdbChavePixTelefone.isSelected()) {
            lblChavePix.setText("Chave Pix Telefone (Exemplo: +5531999999999)");
        } else {
            lblChavePix.setText("Chave Pix Aleatório (Exemplo: 550e8400-e29b-41d4-a716-446655440000)");
        }
    }
}
