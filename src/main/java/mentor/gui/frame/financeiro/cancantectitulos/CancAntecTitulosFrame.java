/*
 * Runs a screen that gathers a person's advance-payment titles, builds a CancAntecTitulos record
 * from them and generates new titles to set against them. The user picks a person and either
 * payment or receipt, and "Pesquisar" loads that person's advance titles with their open balances
 * into the left table as BaixaTituloAntecipado rows. While that table has rows, the person and
 * type controls stay locked. "Gerar" copies the screen into a new CancAntecTitulos, runs the
 * pre-save checks and asks the titles utility to create titles, which are shown in the right
 * table. A save is only accepted when the generated titles sum to the same value as the loaded
 * rows, within 0.01. Picking a person asks for its role, and for a client or supplier the
 * accounting-plan field is filled with that party's active advance account.
 */
package mentor.gui.frame.financeiro.cancantectitulos;

import com.touchcomp.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.touchcomp.basementor.constants.enums.pessoa.EnumConstPessoa;
import com.touchcomp.basementor.constants.enums.titulo.EnumConstTituloPagRec;
import com.touchcomp.basementor.model.vo.BaixaTituloAntecipado;
import com.touchcomp.basementor.model.vo.CancAntecTitulos;
import com.touchcomp.basementor.model.vo.Cliente;
import com.touchcomp.basementor.model.vo.CondicoesPagamento;
import com.touchcomp.basementor.model.vo.Fornecedor;
import com.touchcomp.basementor.model.vo.Pessoa;
import com.touchcomp.basementor.model.vo.PlanoConta;
import com.touchcomp.basementor.model.vo.PlanoContaGerencial;
import com.touchcomp.basementor.model.vo.Titulo;
import com.touchcomp.basementor.model.vo.Usuario;
import com.touchcomp.basementorexceptions.exceptions.impl.boletotitulo.ExceptionGeracaoTitulos;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementorservice.service.impl.planoconta.SCompPlanoConta;
import com.touchcomp.basementorservice.service.impl.saldotitulo.ServiceSaldoTituloImpl;
import com.touchcomp.basementorspringcontext.ConfApplicationContext;
import com.touchcomp.basementortools.constants.EnumConstantsCriteria;
import com.touchcomp.basementortools.tools.methods.ToolMethods;

import contato.swing.ContatoButton;
import contato.swing.ContatoButtonGroup;
import contato.swing.ContatoDateTextField;
import contato.swing.ContatoDeleteButton;
import contato.swing.ContatoLabel;
import contato.swing.ContatoPanel;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoSplitPane;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextArea;
import contato.swing.ContatoTextField;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JScrollPane;
import javax.swing.table.DefaultTableModel;

import mentor.dao.DAOFactory;
import mentor.exception.FrameDependenceException;
import mentor.gui.components.swing.DataCadastroTextField;
import mentor.gui.components.swing.EmpresaTextField;
import mentor.gui.components.swing.IdentificadorTextField;
import mentor.gui.components.swing.entityfinder.EntityChangedListener;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.components.swing.entityfinder.especificos.planoconta.PlanoContaSearchFrame;
import mentor.gui.components.swing.entityfinder.especificos.planocontagerencial.PlanoContaGerencialSearchFrame;
import mentor.gui.components.swing.mentorcombobox.MentorComboBox;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.financeiro.cancantectitulos.model.TituloAntecCancColunmModel;
import mentor.gui.frame.financeiro.cancantectitulos.model.TituloAntecCancTableModel;
import mentor.gui.frame.financeiro.titulo.TipoPessoaFrame;
import mentor.gui.frame.financeiro.titulo.titulomodel.TituloColunModel;
import mentor.service.Service;
import mentor.service.StaticObjects;
import mentor.validation.text.TextValidation;

import mentorcore.dao.CoreBaseDAO;
import mentorcore.dao.CoreDAOFactory;
import mentorcore.exceptions.ExceptionNotFound;
import mentorcore.exceptions.ExceptionService;
import mentorcore.finder.BaseFilter;
import mentorcore.finder.BaseOrder;
import mentorcore.utilities.CoreUtilityFactory;
import mentorcore.utilities.impl.pessoa.UtilityPessoa;

/**
 * Listens to its own three buttons through actionPerformed, and to the person finder through
 * objectFindChanged. It keeps the edited record in the inherited currentObject, which
 * screenToCurrentObject replaces and currentObjectToScreen reads.
 */
public class CancAntecTitulosFrame extends BasePanel implements ActionListener, EntityChangedListener {

    private static TLogger logger = TLogger.get(CancAntecTitulosFrame.class);

    /**
     * Holds the update timestamp of the loaded record, because no field on the screen shows it.
     * screenToCurrentObject builds a brand-new object, so without this field the timestamp would
     * be lost on every rebuild.
     */
    private Timestamp dataAtualizacao;
    /**
     * Taken from the Spring context when the frame is created. loadCliente and loadFornecedor use
     * it to find a party's active advance account.
     */
    private final SCompPlanoConta builderPC = (SCompPlanoConta) ConfApplicationContext.getBean(SCompPlanoConta.class);

    private ContatoButton btnCarregar;
    private ContatoButton btnGerar;
    private ContatoDeleteButton btnRemoverTitulos;
    private MentorComboBox cmbCondicoesPagamento;
    private ContatoLabel contatoLabel1;
    private ContatoLabel contatoLabel2;
    private ContatoLabel contatoLabel3;
    private ContatoLabel contatoLabel4;
    private ContatoLabel contatoLabel5;
    private ContatoPanel contatoPanel1;
    private ContatoPanel contatoPanel2;
    private ContatoPanel contatoPanel3;
    private ContatoPanel contatoPanel4;
    private ContatoSplitPane contatoSplitPane1;
    private ContatoButtonGroup groupTipoTitulos;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    private JScrollPane jScrollPane3;
    private SearchEntityFrame pnlPessoa;
    private PlanoContaGerencialSearchFrame pnlPlanoContaGerencial;
    private PlanoContaSearchFrame pnlPlanoContabil;
    private SearchEntityFrame pnlUsuario;
    private ContatoRadioButton rdbPagamento;
    private ContatoRadioButton rdbRecebimento;
    private ContatoTable tblTitulos;
    private ContatoTable tblTitulosGerados;
    private DataCadastroTextField txtDataCadastro;
    private ContatoDateTextField txtDataDevolucao;
    private EmpresaTextField txtEmpresa;
    private IdentificadorTextField txtIdentificador;
    private ContatoTextArea txtObservacao;
    private ContatoTextField txtParcelas;

    /**
     * Creates new form CancAntecTitulos
     */
    public CancAntecTitulosFrame() {
        // The order matters: initFields attaches listeners and models to components that
        // initComponents creates, so running it first would hit null fields.
        initComponents();
        initFields();
    }

    /**
     * Wires the behaviour that the generated layout lacks: button listeners, the data sources for
     * the combo and finders, and the real table models. Both plan finders only offer records whose
     * ativo column matches the given value.
     */
    private void initFields() {

        btnCarregar.addActionListener(this);
        btnGerar.addActionListener(this);
        btnRemoverTitulos.addActionListener(this);
        // Loads every payment condition with no filter, sorted by nome. The list is fetched again
        // in afterShow.
        cmbCondicoesPagamento.setCoreBaseDAO(CoreDAOFactory.getInstance().getDAOCondicoesPagamento(), null, Arrays.asList(new BaseOrder("nome")));
        pnlUsuario.setBaseDAO(CoreDAOFactory.getInstance().getDAOUsuario());
        // The user field is read-only because newAction fills it with the logged-in user.
        pnlUsuario.setReadOnly();
        pnlPessoa.setBaseDAO(CoreDAOFactory.getInstance().getDAOPessoa());
        // Registering the frame makes objectFindChanged run after each person lookup, which is
        // where the role dialog and the advance account come from.
        pnlPessoa.addEntityChangedListener(this);
        rdbPagamento.setEnabled(true);
        rdbRecebimento.setEnabled(true);
        pnlPessoa.setEnabled(true);

        // The accounting plan filter compares ativo with the literal short 1, while the management
        // plan filter compares it with the SIM enum value.
        pnlPlanoContabil.setBaseDAO(CoreDAOFactory.getInstance().getDAOPlanoConta(), ToolMethods.toList(new BaseFilter("ativo", EnumConstantsCriteria.EQUAL, (short) 1)));
        pnlPlanoContaGerencial.setBaseDAO(DAOFactory.getInstance().getPlanoContaGerencialDAO(), ToolMethods.toList(new BaseFilter("ativo", EnumConstantsCriteria.EQUAL, EnumConstantsMentorSimNao.SIM.getValue())));

        // Replaces the placeholder DefaultTableModel that initComponents installed. The frame
        // passes itself into the generated-titles model.
        tblTitulosGerados.setModel(new TitulosGeradosTableModel(this, null));
        tblTitulosGerados.setColumnModel(new TituloColunModel());
        tblTitulosGerados.setReadWrite();

        // The left table gets the model and columns built for advance-title write-off rows.
        // isTituloListado, getTitulosCanc and bloqueiaDesbloqueiaPessoaTipoTitulo all read these
        // rows back.
        tblTitulos.setModel(new TituloAntecCancTableModel(null));
        tblTitulos.setColumnModel(new TituloAntecCancColunmModel());
        tblTitulos.setReadWrite();

    }

    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        groupTipoTitulos = new ContatoButtonGroup();
        txtEmpresa = new EmpresaTextField();
        txtIdentificador = new IdentificadorTextField();
        txtDataCadastro = new DataCadastroTextField();
        contatoLabel1 = new ContatoLabel();
        contatoLabel2 = new ContatoLabel();
        txtDataDevolucao = new ContatoDateTextField();
        contatoLabel3 = new ContatoLabel();
        pnlUsuario = new SearchEntityFrame();
        contatoLabel4 = new ContatoLabel();
        jScrollPane1 = new JScrollPane();
        txtObservacao = new ContatoTextArea();
        contatoSplitPane1 = new ContatoSplitPane();
        contatoPanel1 = new ContatoPanel();
        contatoPanel3 = new ContatoPanel();
        btnCarregar = new ContatoButton();
        btnRemoverTitulos = new ContatoDeleteButton();
        jScrollPane2 = new JScrollPane();
        tblTitulos = new ContatoTable();
        contatoPanel2 = new ContatoPanel();
        jScrollPane3 = new JScrollPane();
        tblTitulosGerados = new ContatoTable();
        btnGerar = new ContatoButton();
        pnlPessoa = new SearchEntityFrame();
        cmbCondicoesPagamento = new MentorComboBox();
        contatoPanel4 = new ContatoPanel();
        rdbPagamento = new ContatoRadioButton();
        rdbRecebimento = new ContatoRadioButton();
        contatoLabel5 = new ContatoLabel();
        txtParcelas = new ContatoTextField();
        pnlPlanoContaGerencial = new PlanoContaGerencialSearchFrame();
        pnlPlanoContabil = new PlanoContaSearchFrame();

        setLayout(new GridBagLayout());

        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 3, 0);
        add(txtEmpresa, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 4, 3, 0);
        add(txtIdentificador, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 23, 3, 0);
        add(txtDataCadastro, gridBagConstraints);

        contatoLabel1.setText("Identificador");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 4, 0, 0);
        add(contatoLabel1, gridBagConstraints);

        contatoLabel2.setText("Data");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        add(contatoLabel2, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 3, 0);
        add(txtDataDevolucao, gridBagConstraints);

        contatoLabel3.setText("CondiÃ§Ãµes pagamento");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        add(contatoLabel3, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 3, 0);
        add(pnlUsuario, gridBagConstraints);

        contatoLabel4.setText("ObservaÃ§Ã£o");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        add(contatoLabel4, gridBagConstraints);

        jScrollPane1.setMinimumSize(new Dimension(500, 50));
        jScrollPane1.setPreferredSize(new Dimension(500, 50));

        txtObservacao.setColumns(20);
        txtObservacao.setRows(5);
        jScrollPane1.setViewportView(txtObservacao);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 12;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        add(jScrollPane1, gridBagConstraints);

        // The divider starts 300 pixels from the left, giving the loaded-titles table that width
        // and the generated-titles table the rest.
        contatoSplitPane1.setDividerLocation(300);

        btnCarregar.setIcon(new ImageIcon(getClass().getResource("/images/find.png"))); // NOI18N
        btnCarregar.setText("Pesquisar");
        btnCarregar.setMinimumSize(new Dimension(120, 25));
        btnCarregar.setPreferredSize(new Dimension(120, 25));
        contatoPanel3.add(btnCarregar, new GridBagConstraints());
        contatoPanel3.add(btnRemoverTitulos, new GridBagConstraints());

        contatoPanel1.add(contatoPanel3, new GridBagConstraints());

        // A four-by-four placeholder model that exists only for the form editor; initFields
        // replaces it before the frame is used.
        tblTitulos.setModel(new DefaultTableModel(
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
        jScrollPane2.setViewportView(tblTitulos);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        contatoPanel1.add(jScrollPane2, gridBagConstraints);

        contatoSplitPane1.setLeftComponent(contatoPanel1);

        tblTitulosGerados.setModel(new DefaultTableModel(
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
        jScrollPane3.setViewportView(tblTitulosGerados);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        contatoPanel2.add(jScrollPane3, gridBagConstraints);

        btnGerar.setIcon(new ImageIcon(getClass().getResource("/images/check.png"))); // NOI18N
        btnGerar.setText("Gerar");
        btnGerar.setMinimumSize(new Dimension(120, 25));
        btnGerar.setPreferredSize(new Dimension(120, 25));
        contatoPanel2.add(btnGerar, new GridBagConstraints());

        contatoSplitPane1.setRightComponent(contatoPanel2);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 13;
        gridBagConstraints.gridwidth = 9;
        gridBagConstraints.gridheight = 5;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        gridBagConstraints.insets = new Insets(3, 4, 0, 0);
        add(contatoSplitPane1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 3, 0);
        add(pnlPessoa, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 2, 0);
        add(cmbCondicoesPagamento, gridBagConstraints);

        contatoPanel4.setBorder(BorderFactory.createTitledBorder("Tipo de Titulo"));

        groupTipoTitulos.add(rdbPagamento);
        // Payment is selected by default, so a search or newAction run before the user touches the
        // radios works on payable titles.
        rdbPagamento.setSelected(true);
        rdbPagamento.setText("Pagamento");
        contatoPanel4.add(rdbPagamento, new GridBagConstraints());

        groupTipoTitulos.add(rdbRecebimento);
        rdbRecebimento.setText("Recebimento");
        contatoPanel4.add(rdbRecebimento, new GridBagConstraints());

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 4, 0, 0);
        add(contatoPanel4, gridBagConstraints);

        contatoLabel5.setText("Parcelas");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        add(contatoLabel5, gridBagConstraints);

        txtParcelas.setText("contatoTextField1");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 3, 0);
        add(txtParcelas, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 3, 0);
        add(pnlPlanoContaGerencial, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 3, 0);
        add(pnlPlanoContabil, gridBagConstraints);

    } // </editor-fold>//GEN-END:initComponents

    @Override
    public void currentObjectToScreen() {
        // A null currentObject leaves every field as it is.
        CancAntecTitulos vo = (CancAntecTitulos) currentObject;
        if (vo != null) {
            txtIdentificador.setLong(vo.getIdentificador());
            txtDataCadastro.setCurrentDate(vo.getDataCadastro());
            txtEmpresa.setEmpresa(vo.getEmpresa());
            txtDataDevolucao.setCurrentDate(vo.getDataDevolucao());
            txtObservacao.setText(vo.getObservacao());
            tblTitulos.addRows(vo.getBaixaTituloAntCanc(), false);
            tblTitulosGerados.addRows(vo.getTitulosDevolver(), false);
            pnlPessoa.setAndShowCurrentObject(vo.getPessoa());
            pnlUsuario.setAndShowCurrentObject(vo.getUsuario());
            cmbCondicoesPagamento.setSelectedItem(vo.getCondicaoPagamento());
            // A pagRec of 0 selects payment and any other value selects receipt. This mirrors
            // screenToCurrentObject, which only ever writes 0 or 1.
            if (vo.getPagRec() == 0) {
                rdbPagamento.setSelected(true);
            } else {
                rdbRecebimento.setSelected(true);
            }
            dataAtualizacao = vo.getDataAtualizacao();

            pnlPlanoContaGerencial.setAndShowCurrentObject(vo.getPlanoContaGer());
            pnlPlanoContabil.setAndShowCurrentObject(vo.getPlanoContaDest());
            txtParcelas.setText(vo.getParcelas());
        }
    }

    @Override
    public void screenToCurrentObject() {
        // Builds a new object on every call instead of editing currentObject, so any attribute not
        // copied here is dropped. That is why dataAtualizacao is restored further down.
        CancAntecTitulos vo = new CancAntecTitulos();
        vo.setIdentificador(txtIdentificador.getIdentificador());
        vo.setDataCadastro(txtDataCadastro.getCurrentDate());
        vo.setDataDevolucao(txtDataDevolucao.getCurrentDate());
        vo.setEmpresa(txtEmpresa.getEmpresa());
        vo.setCondicaoPagamento((CondicoesPagamento) cmbCondicoesPagamento.getSelectedItem());
        vo.setObservacao(txtObservacao.getText());
        vo.setUsuario((Usuario) pnlUsuario.getCurrentObject());
        vo.setPessoa((Pessoa) pnlPessoa.getCurrentObject());
        // Must run after setDataDevolucao, because getTitulosCanc copies vo.getDataDevolucao()
        // into each row as its write-off date. Called earlier, it would stamp the rows with null.
        vo.setBaixaTituloAntCanc(getTitulosCanc(vo));
        vo.setTitulosDevolver(tblTitulosGerados.getObjects());
        // Gives each generated title the back-reference to the record that owns it.
        vo.getTitulosDevolver().forEach((item) -> {
            item.setCancAntecTitulos(vo);
        });

        // Writes 0 for payment and 1 for receipt, the same codes currentObjectToScreen reads back.
        if (rdbPagamento.isSelected()) {
            vo.setPagRec((short) 0);
        } else {
            vo.setPagRec((short) 1);
        }
        vo.setParcelas(txtParcelas.getText());
        vo.setPlanoContaDest((PlanoConta) pnlPlanoContabil.getCurrentObject());
        vo.setPlanoContaGer((PlanoContaGerencial) pnlPlanoContaGerencial.getCurrentObject());
        // Puts back the timestamp from the last load, so the rebuilt object keeps it.
        vo.setDataAtualizacao(dataAtualizacao);
        currentObject = vo;
    }

    @Override
    public CoreBaseDAO getDAO() {
        return CoreDAOFactory.getInstance().getDAOCancAntecTitulos();
    }

    @Override
    public void getFirstFocus() {
        txtDataDevolucao.requestFocus();
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // Dispatches on the event source, and only the three buttons registered in initFields
        // reach this method. Any other source is ignored.
        if (e.getSource().equals(btnCarregar)) {
            carregarTitulosAntecipados();
        } else if (e.getSource().equals(btnRemoverTitulos)) {
            deletarTitulos();
        } else if (e.getSource().equals(btnGerar)) {
            gerarNovosTitulos();
        }
    }

    /**
     * Removes the selected rows from the loaded-titles table after the user confirms. It then
     * updates the lock state of the person and type controls.
     */
    private void deletarTitulos() {
        int op = DialogsHelper.showQuestion("Deseja realmente remover os titulos?");
        // A return of 0 is the first option of the question dialog, which is treated as
        // confirmation.
        if (op == 0) {
            tblTitulos.deleteSelectedRowsFromStandardTableModel();
            // All generated titles are cleared, not just some. This keeps them from staying paired
            // with a set of loaded rows that has changed, and the user must press "Gerar" again.
            tblTitulosGerados.clear();
        }
        // Runs whether or not the user confirmed. Once the last row is removed, the person and
        // type become editable again.
        bloqueiaDesbloqueiaPessoaTipoTitulo();
    }

    /**
     * Fetches the open advance titles for the chosen person and type and appends any that are not
     * already listed. The person and type are then locked while rows exist.
     */
    private void carregarTitulosAntecipados() {
        try {
            Pessoa p = (Pessoa) pnlPessoa.getCurrentObject();
            // Without a person nothing is queried, the table is left unchanged, and the method
            // returns after the message.
            if (p == null) {
                DialogsHelper.showQuestion("Informe a pessoa.");
                return;
            }

            // Turns the radio choice into the title-type constant, TIPO_TITULO_PAG for payment and
            // TIPO_TITULO_REC for receipt, which is passed to the query.
            short pagRec = rdbPagamento.isSelected() ? EnumConstTituloPagRec.TIPO_TITULO_PAG.getValue() : EnumConstTituloPagRec.TIPO_TITULO_REC.getValue();

            // The financial options hold a separate "show other companies' titles" setting for
            // receivables. A receipt search uses getVisualizarTitulosOutrasEmpRec, and a payment
            // search uses getVisualizarTitulosOutrasEmpresas.
            Short visualizarTituloEmpresa = ToolMethods.isEqualsNumber(pagRec, EnumConstTituloPagRec.TIPO_TITULO_REC.getValue()) ? StaticObjects.getOpcaoFinanceira().getVisualizarTitulosOutrasEmpRec() : StaticObjects.getOpcaoFinanceira().getVisualizarTitulosOutrasEmpresas();

            // The query is scoped to the logged company and its company group, and passes SIM as
            // the branch-visibility flag. As the casts below show, each result is an Object array
            // with the title id as Integer at index 0 and its balance as BigDecimal at index 1.
            List found = getBean(ServiceSaldoTituloImpl.class).getTitulosAntecipados(
                    pagRec,/*TipoTitulo*/
                    visualizarTituloEmpresa, /*VisualizarTituloOutrasEmpresas*/
                    EnumConstantsMentorSimNao.SIM.getValue(),/*visualizarTituloFilial*/
                    p.getIdentificador(),/*IdPessoa*/
                    StaticObjects.getLogedEmpresa().getIdentificador(),/*IdEmpresa*/
                    StaticObjects.getLogedEmpresa().getEmpresaDados().getGrupoEmpresa().getIdentificador());

            if (found != null && !found.isEmpty()) {
                for (Object o : found) {
                    Object[] obj = (Object[]) o;
                    Integer idTitulo = (Integer) obj[0];
                    BigDecimal saldo = (BigDecimal) obj[1];
                    // Skips titles already in the table, so a repeated search does not create
                    // duplicates. For example, if title 15 is already listed and the query returns
                    // 15 and 20, only a row for 20 is added.
                    if (isTituloListado(idTitulo)) {
                        continue;
                    }

                    // Loads the full Titulo by primary key, one lookup for each new row, widening
                    // the Integer id to long for the DAO.
                    Titulo tit = (Titulo) Service.simpleFindByPrimaryKey(DAOFactory.getInstance().getDAOTitulo(), (long) idTitulo);
                    BaixaTituloAntecipado b = new BaixaTituloAntecipado();
                    b.setTitulo(tit);
                    // The row value is the open balance returned by the query, converted to
                    // double, not the title's own total. For a title of 1000 with 400 still open,
                    // the row holds 400.
                    b.setValor(saldo.doubleValue());
                    // Rows are appended; titles already in the table are skipped above.
                    tblTitulos.addRow(b);

                }
                // Locks the person and type once rows exist, so later searches cannot mix titles
                // of another person or type into the table.
                bloqueiaDesbloqueiaPessoaTipoTitulo();
            } else {
                // An empty result still recomputes the lock, because the table may hold rows from
                // an earlier search. The error is then shown.
                bloqueiaDesbloqueiaPessoaTipoTitulo();
                DialogsHelper.showError("Nenhum t\u00c3\u00adtulo antecipado encontrado!");
            }
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showInfo("N\u00c3\u00a3o foi poss\u00c3\u00advel verificar as antecipa\u00c3\u00a7\u00c3\u00b5es de titulos.");
        }
    }

    @Override
    public void newAction() throws ExceptionService {
        pnlUsuario.setAndShowCurrentObject(StaticObjects.getUsuario());
        txtDataDevolucao.setCurrentDate(new Date());

        // The radio is read once, here. Switching between payment and receipt afterwards does not
        // swap the plan this method set.
        if (rdbPagamento.isSelected()) {
            //CASO PAGAMENTO
            pnlPlanoContaGerencial.setAndShowCurrentObject(StaticObjects.getEmpresaContabil().getPlanoDevGerenPagamento());
        } else {
            //CASO RECEBIMENTO
            pnlPlanoContaGerencial.setAndShowCurrentObject(StaticObjects.getEmpresaContabil().getPlanoDevGerenRecebimento());
        }
    }

    /**
     * Rebuilds currentObject from the screen, then runs the same pre-checks as a save. Only if
     * they pass does it generate titles and add them to the right-hand table.
     */
    private void gerarNovosTitulos() {
        screenToCurrentObject();
        if (isPreValidBeforeSave()) {
            try {
                CancAntecTitulos vo = (CancAntecTitulos) currentObject;
                // The utility gets the whole record, including the loaded rows, condition,
                // parcelas and plans, together with the financial options. A generation failure is
                // shown with the utility's own message and adds nothing to the table.
                List<Titulo> t = CoreUtilityFactory.getUtilityTitulos().criarTitulos(vo, StaticObjects.getOpcaoFinanceira());
                tblTitulosGerados.addRows(t, false);
            } catch (ExceptionGeracaoTitulos ex) {
                logger.error(ex.getClass(), ex);
                DialogsHelper.showError("Erro ao gerar os titulos.\n" + ex.getMessage());
            }
        }
    }

    @Override
    public void afterShow() throws FrameDependenceException {
        super.afterShow();
        try {
            // Both a service error and an empty result become a FrameDependenceException, each
            // with its own message. An empty list of payment conditions therefore stops the frame
            // just like a query failure does.
            cmbCondicoesPagamento.updateComboBox();
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            throw new FrameDependenceException("Erro ao pesquisar as condi\u00c3\u00a7\u00c3\u00b5es de pagamento.");
        } catch (ExceptionNotFound ex) {
            logger.error(ex.getClass(), ex);
            throw new FrameDependenceException("Nenhuma condi\u00c3\u00a7\u00c3\u00a3o de pagamento encontrada.");
        }
    }

    @Override
    public boolean isValidBeforeSave() {
        CancAntecTitulos vo = (CancAntecTitulos) currentObject;
        boolean retValue = isPreValidBeforeSave();
        if (!retValue) {
            return false;
        }

        // At least one generated title is required. The message tells the user to press "Gerar".
        retValue = vo.getTitulosDevolver().size() > 0;
        if (!retValue) {
            DialogsHelper.showInfo("Informe os titulos a serem devolvidos, clicando em Gerar.");
            return false;
        }

        // Both totals are added up as doubles: the generated titles on one side, the loaded rows
        // (the balances taken from the search) on the other.
        double valorDev = vo.getTitulosDevolver().stream().mapToDouble(item -> item.getValor()).sum();
        double valorCanc = vo.getBaixaTituloAntCanc().stream().mapToDouble(item -> item.getValor()).sum();

        // The tolerance covers rounding in the split. With 500.00 loaded, generated titles
        // totalling 499.995 pass, because the difference of 0.005 is not above 0.01. A total of
        // 499.98 fails, because the difference is 0.02.
        if (Math.abs(valorCanc - valorDev) > 0.01) {
            DialogsHelper.showInfo("O valor dos titulos a serem cancelados deve ser igual aos titulos a serem devolvidos.");
            return false;
        }

        return retValue;
    }

    /**
     * Collects the loaded rows, giving each one the owning record and using the return date as its
     * write-off date. An empty table yields an empty list, which isPreValidBeforeSave then
     * rejects.
     */
    private List<BaixaTituloAntecipado> getTitulosCanc(CancAntecTitulos vo) {
        List aux = new ArrayList();
        for (Object item : tblTitulos.getObjects()) {
            BaixaTituloAntecipado b = (BaixaTituloAntecipado) item;
            // These links are set on every rebuild, so each row always points at the latest vo,
            // even though screenToCurrentObject creates a new one each time.
            b.setCancAntecTitulos(vo);
            b.setDataBaixa(vo.getDataDevolucao());
            aux.add(b);
        }
        return aux;
    }

    /**
     * Checks the fields in a fixed order and stops at the first one that fails. It shows a message
     * and, for most fields, moves focus to the field at fault. Both gerarNovosTitulos and
     * isValidBeforeSave depend on it.
     */
    private boolean isPreValidBeforeSave() {
        CancAntecTitulos vo = (CancAntecTitulos) currentObject;
        boolean retValue = TextValidation.validateRequired(vo.getDataDevolucao());
        if (!retValue) {
            DialogsHelper.showInfo("Data de devolu\u00c3\u00a7\u00c3\u00a3o \u00c3\u00a9 obrigatorio.");
            txtDataDevolucao.requestFocus();
            return false;
        }
        retValue = TextValidation.validateRequired(vo.getCondicaoPagamento());
        if (!retValue) {
            DialogsHelper.showInfo("Condicoes de Pagamento \u00c3\u00a9 obrigatorio.");
            cmbCondicoesPagamento.requestFocus();
            return false;
        }

        // The earlier check guarantees a payment condition here. The number of installments is
        // only required when that condition has getCondMutante equal to 1.
        if (vo.getCondicaoPagamento().getCondMutante() == 1) {
            retValue = TextValidation.validateRequired(vo.getParcelas());
            if (!retValue) {
                DialogsHelper.showInfo("Parcelas \u00c3\u00a9 obrigatorio.");
                return false;
            }
        }

        retValue = TextValidation.validateRequired(vo.getPessoa());
        if (!retValue) {
            DialogsHelper.showInfo("Pessoa \u00c3\u00a9 obrigatorio.");
            pnlPessoa.requestFocus();
            return false;
        }
        // screenToCurrentObject always writes 0 or 1 here, so this check only fails if pagRec
        // arrives by another route.
        retValue = TextValidation.validateRequired(vo.getPagRec());
        if (!retValue) {
            DialogsHelper.showInfo("Pagamento/Recebimento \u00c3\u00a9 obrigatorio.");
            rdbPagamento.requestFocus();
            return false;
        }

        retValue = TextValidation.validateRequired(vo.getObservacao());
        if (!retValue) {
            DialogsHelper.showInfo("Observa\u00c3\u00a7\u00c3\u00a3o \u00c3\u00a9 obrigatorio.");
            txtObservacao.requestFocus();
            return false;
        }

        retValue = TextValidation.validateRequired(vo.getPlanoContaDest());
        if (!retValue) {
            DialogsHelper.showInfo("Plano conta \u00c3\u00a9 obrigatorio.");
            pnlPlanoContabil.requestFocus();
            return false;
        }

        retValue = TextValidation.validateRequired(vo.getPlanoContaGer());
        if (!retValue) {
            DialogsHelper.showInfo("Plano conta gerencial \u00c3\u00a9 obrigatorio.");
            pnlPlanoContaGerencial.requestFocus();
            return false;
        }

        // At least one loaded row is required. This check runs last, after all the header fields.
        retValue = vo.getBaixaTituloAntCanc().size() > 0;
        if (!retValue) {
            DialogsHelper.showInfo("Informe os titulos a serem cancelados.");
            return false;
        }

        return retValue;
    }

    @Override
    public void objectChanged(Object change, Object source) {

    }

    @Override
    public void objectFindChanged(Object change, Object source) {
        // A cleared lookup does nothing, and the dialog is not shown.
        Pessoa p = (Pessoa) pnlPessoa.getCurrentObject();
        if (p == null) {
            return;
        }
        List aux = new ArrayList();
        aux.add(new UtilityPessoa.TipoPessoa(EnumConstPessoa.PESSOA.getEnumId(), DAOFactory.getInstance().getPessoaDAO(), "Pessoa/Outros"));
        aux.add(new UtilityPessoa.TipoPessoa(EnumConstPessoa.CLIENTE.getEnumId(), CoreDAOFactory.getInstance().getDAOCliente(), "Cliente"));
        aux.add(new UtilityPessoa.TipoPessoa(EnumConstPessoa.FORNECEDOR.getEnumId(), CoreDAOFactory.getInstance().getDAOFornecedor(), "Fornedor"));

        // Offers three roles, each paired with the DAO for that type. Cancelling the dialog or
        // choosing the generic person role leaves the accounting plan unchanged.
        UtilityPessoa.TipoPessoa t = TipoPessoaFrame.showDialog(aux);
        if (t == null) {
            return;
        }

        // The two checks are separate ifs, but a role has a single id, so at most one of them
        // loads anything.
        if (t.getTipoPessoa() == EnumConstPessoa.CLIENTE.getEnumId()) {
            loadCliente(p);
        }

        if (t.getTipoPessoa() == EnumConstPessoa.FORNECEDOR.getEnumId()) {
            loadFornecedor(p);
        }
    }

    @SuppressWarnings("UseSpecificCatch")
    private void loadCliente(Pessoa pessoa) {
        try {
            // Searches by the pessoa property and expects a unique result.
            Cliente c = (Cliente) Service.simpleFindByCriteriaUniqueResult(CoreDAOFactory.getInstance().getDAOCliente(), "pessoa", pessoa, 0);
            if (c != null) {
                PlanoConta planoConta = builderPC.getPlanoContaAntecAtivo(c);
                pnlPlanoContabil.setAndShowCurrentObject(planoConta);
            }
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao pesquisar a conta de antecipa\u00c3\u00a7\u00c3\u00a3o do cliente.");
        }
    }

    @SuppressWarnings("UseSpecificCatch")
    private void loadFornecedor(Pessoa pessoa) {
        try {
            Fornecedor c = (Fornecedor) Service.simpleFindByCriteriaUniqueResult(CoreDAOFactory.getInstance().getDAOFornecedor(), "pessoa", pessoa, 0);
            if (c != null) {
                PlanoConta planoConta = builderPC.getPlanoContaAntecAtivo(c);
                pnlPlanoContabil.setAndShowCurrentObject(planoConta);
            }
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao pesquisar a conta de antecipa\u00c3\u00a7\u00c3\u00a3o do fornecedor.");
        }
    }

    /**
     * Scans the loaded rows for the given title id and returns true on the first match. Rows
     * without a Titulo never match.
     */
    private boolean isTituloListado(Integer idTitulo) {
        for (Object item : tblTitulos.getObjects()) {
            BaixaTituloAntecipado b = (BaixaTituloAntecipado) item;
            // The query gives an Integer id, while the title's identificador is compared as a
            // Long. The id is widened first, because an Integer never equals a Long. For example,
            // 20 becomes 20L and matches a title whose id is 20L.
            if (b.getTitulo() != null && Long.valueOf(idTitulo.longValue()).equals(b.getTitulo().getIdentificador())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Enables the payment and receipt radios and the person finder only while the loaded table is
     * empty, and disables them otherwise. It is called after every load and every removal.
     */
    private void bloqueiaDesbloqueiaPessoaTipoTitulo() {
        List<Titulo> titulos = tblTitulos.getObjects();
        if (titulos.isEmpty()) {
            rdbPagamento.setEnabled(true);
            rdbRecebimento.setEnabled(true);
            pnlPessoa.setEnabled(true);
        } else {
            rdbPagamento.setEnabled(false);
            rdbRecebimento.setEnabled(false);
            pnlPessoa.setEnabled(false);
        }
    }

}
