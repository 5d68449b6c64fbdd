/*
 * Edits a Titulo through BasePanel's cycle. currentObjectToScreen fills the fields and the
 * representatives table from the title. screenToCurrentObject writes them back, building a new
 * title for the logged company when none is loaded. isValidBeforeSave then checks the person, due
 * date, value and representatives. The representatives table holds TituloRepresentante rows, which
 * the two buttons add and remove through actionPerformed. Callers building an assessment title
 * lock the kind and value with bloqueiaPnlTitulos, then load the amounts with
 * carregaTituloApuracaoCSLL, which also writes the screen into currentObject.
 */
package mentor.gui.frame.financeiro.titulo;

import com.touchcomp.basementor.model.vo.Pessoa;
import com.touchcomp.basementor.model.vo.Titulo;
import com.touchcomp.basementor.model.vo.TituloRepresentante;
import com.touchcomp.basementorservice.helpers.impl.opcoes.opcoesfinanceiras.HelperOpcoesFinanceiras;
import com.touchcomp.basementorspringcontext.Context;

import contato.swing.ContatoButton;
import contato.swing.ContatoButtonGroup;
import contato.swing.ContatoDateTextField;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoLabel;
import contato.swing.ContatoLongTextField;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoScrollPane;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextField;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import mentor.dao.DAOFactory;
import mentor.exception.FrameDependenceException;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.financeiro.titulo.titulomodel.TituloRepresentantesColumnModel;
import mentor.gui.frame.financeiro.titulo.titulomodel.TituloRepresentantesTableModel;
import mentor.service.StaticObjects;

import mentorcore.dao.CoreBaseDAO;
import mentorcore.exceptions.ExceptionService;

/**
 * Screen of a financial title: person, kind (payment/receipt), dates, value, observation and the
 * representatives that earn commission on it. Other screens embed it to build the title of a tax
 * assessment (carregaTituloApuracaoCSLL).
 */
public class TituloFrame extends BasePanel implements ActionListener {

    private final ContatoLongTextField txtIdentificador = new ContatoLongTextField();
    private final SearchEntityFrame pnlPessoa = new SearchEntityFrame();
    private final ContatoRadioButton rdbPagamento = new ContatoRadioButton();
    private final ContatoRadioButton rdbRecebimento = new ContatoRadioButton();
    private final ContatoButtonGroup groupPagRec = new ContatoButtonGroup();
    private final ContatoDateTextField txtDataEmissao = new ContatoDateTextField();
    private final ContatoDateTextField txtDataVencimento = new ContatoDateTextField();
    private final ContatoDoubleTextField txtValor = new ContatoDoubleTextField(2);
    private final ContatoTextField txtObservacao = new ContatoTextField();
    private final ContatoTable tblRepresentantes = new ContatoTable();
    private final ContatoButton btnAddRepresentante = new ContatoButton();
    private final ContatoButton btnRemRepresentante = new ContatoButton();

    public TituloFrame() {
        initComponents();
        txtIdentificador.setReadOnly();
        pnlPessoa.setBaseDAO(DAOFactory.getInstance().getPessoaDAO());
        // The table starts empty. Its rows are the TituloRepresentante objects that
        // screenToCurrentObject later attaches to the title.
        tblRepresentantes.setModel(new TituloRepresentantesTableModel(new ArrayList()));
        tblRepresentantes.setColumnModel(new TituloRepresentantesColumnModel());
        tblRepresentantes.setReadWrite();
        btnAddRepresentante.addActionListener(this);
        btnRemRepresentante.addActionListener(this);
    }

    private void initComponents() {
        setLayout(new GridBagLayout());
        rdbPagamento.setText("Pagamento");
        rdbRecebimento.setText("Recebimento");
        groupPagRec.add(rdbPagamento);
        groupPagRec.add(rdbRecebimento);
        btnAddRepresentante.setText("Adicionar");
        btnRemRepresentante.setText("Remover");
        txtObservacao.setColumns(40);
        // Positions are given as x, y, width. Row 1 holds the identifier beside the two kind
        // buttons, and the person search spans four columns.
        add(new ContatoLabel("Identificador"), 0, 0, 1);
        add(txtIdentificador, 0, 1, 1);
        add(rdbPagamento, 1, 1, 1);
        add(rdbRecebimento, 2, 1, 1);
        add(pnlPessoa, 0, 2, 4);
        add(new ContatoLabel("Data Emissão"), 0, 3, 1);
        add(new ContatoLabel("Data Vencimento"), 1, 3, 1);
        add(new ContatoLabel("Valor"), 2, 3, 1);
        add(txtDataEmissao, 0, 4, 1);
        add(txtDataVencimento, 1, 4, 1);
        add(txtValor, 2, 4, 1);
        add(new ContatoLabel("Observação"), 0, 5, 1);
        add(txtObservacao, 0, 6, 4);
        add(btnAddRepresentante, 0, 7, 1);
        add(btnRemRepresentante, 1, 7, 1);
        // Only the representatives table gets fill and weights, so it grows with the panel while
        // the fields above keep their size.
        GridBagConstraints c = constraints(0, 8, 4);
        c.fill = GridBagConstraints.BOTH;
        c.weightx = 1;
        c.weighty = 1;
        add(new ContatoScrollPane(tblRepresentantes), c);
    }

    /**
     * Every cell shares the top-left anchor and a gap of 3 pixels on top and 5 on the left. Each
     * call returns a new object, so callers may change it freely.
     */
    private GridBagConstraints constraints(int x, int y, int width) {
        GridBagConstraints c = new GridBagConstraints();
        c.gridx = x;
        c.gridy = y;
        c.gridwidth = width;
        c.anchor = GridBagConstraints.NORTHWEST;
        c.insets = new Insets(3, 5, 0, 0);
        return c;
    }

    private void add(Component comp, int x, int y, int width) {
        add(comp, constraints(x, y, width));
    }

    @Override
    public void currentObjectToScreen() {
        Titulo vo = (Titulo) currentObject;
        if (vo == null) {
            return;
        }
        txtIdentificador.setLong(vo.getIdentificador());
        pnlPessoa.setAndShowCurrentObject(vo.getPessoa());
        // Only a pagRec of 1 selects Recebimento. A value of 0, null or anything else shows
        // Pagamento, and saving then writes 0.
        if (vo.getPagRec() != null && vo.getPagRec() == 1) {
            rdbRecebimento.setSelected(true);
        } else {
            rdbPagamento.setSelected(true);
        }
        txtDataEmissao.setCurrentDate(vo.getDataEmissao());
        txtDataVencimento.setCurrentDate(vo.getDataVencimento());
        txtValor.setDouble(vo.getValor());
        txtObservacao.setText(vo.getObservacao());
        tblRepresentantes.addRows(vo.getTituloRepresentantes(), false);
    }

    /**
     * Copies the screen into the current title, creating one for the logged company when there is
     * none. A new title's open balance equals its value; it is provisioned and takes the default
     * collection wallet of its kind from the financial options.
     */
    @Override
    public void screenToCurrentObject() {
        Titulo vo = currentObject != null ? (Titulo) currentObject : new Titulo();
        if (vo.getEmpresa() == null) {
            vo.setEmpresa(StaticObjects.getLogedEmpresa());
        }
        vo.setPessoa((Pessoa) pnlPessoa.getCurrentObject());
        // The radio pair maps back to 1 for Recebimento and 0 otherwise, including when neither is
        // selected.
        vo.setPagRec(rdbRecebimento.isSelected() ? (short) 1 : (short) 0);
        vo.setDataEmissao(txtDataEmissao.getCurrentDate());
        vo.setDataVencimento(txtDataVencimento.getCurrentDate());
        vo.setValor(txtValor.getDouble());
        // Only a title with no identifier gets these defaults. Editing a saved title changes its
        // value but leaves its open balance, provision and wallet as they were.
        if (vo.getIdentificador() == null) {
            vo.setValorSaldo(txtValor.getDouble());
            vo.setProvisao((short) 1);
            // The wallet is chosen by pagRec, which is why the kind is written above, before this
            // line.
            vo.setCarteiraCobranca(Context.get(HelperOpcoesFinanceiras.class).build(StaticObjects.getOpcaoFinanceira()).getCarteiraCobranca(vo.getPagRec()));
        }
        vo.setObservacao(txtObservacao.getText());
        // Each row is pointed back at this title, new rows included, before the table's list
        // replaces the title's own.
        List<TituloRepresentante> reps = tblRepresentantes.getObjects();
        for (TituloRepresentante r : reps) {
            r.setTitulo(vo);
        }
        vo.setTituloRepresentantes(reps);
        currentObject = vo;
    }

    @Override
    public CoreBaseDAO getDAO() {
        return DAOFactory.getInstance().getDAOTitulo();
    }

    @Override
    public void getFirstFocus() {
        pnlPessoa.requestFocus();
    }

    @Override
    public void clearScreen() {
        super.clearScreen();
        tblRepresentantes.clear();
    }

    @Override
    public void afterShow() throws FrameDependenceException {
        super.afterShow();
    }

    @Override
    public void newAction() throws ExceptionService {
        // Dropping the current object makes the next screenToCurrentObject build a new title. The
        // form starts as a payment issued and due today.
        currentObject = null;
        rdbPagamento.setSelected(true);
        txtDataEmissao.setCurrentDate(new Date());
        txtDataVencimento.setCurrentDate(new Date());
    }

    /**
     * The kind and value of an assessment's title come from the assessment, so they are locked;
     * person, due date and observation stay editable.
     */
    public void bloqueiaPnlTitulos() {
        // Pagamento is selected before the radios are disabled, so the locked kind is payment.
        rdbPagamento.setSelected(true);
        rdbPagamento.setEnabled(false);
        rdbRecebimento.setEnabled(false);
        txtValor.setReadOnly();
    }

    /**
     * Fills the title of a tax assessment from the map: "valorTitulo" (the tax to pay) and
     * "observacao". The title is a payment issued today.
     */
    public void carregaTituloApuracaoCSLL(HashMap h) {
        Double valor = (Double) h.get("valorTitulo");
        // A missing valorTitulo becomes 0.0, which isValidBeforeSave then refuses, so the save
        // stops until a value exists.
        txtValor.setDouble(valor != null ? valor : 0.0);
        txtObservacao.setText((String) h.get("observacao"));
        rdbPagamento.setSelected(true);
        // Dates already on screen are kept; only empty ones default to today.
        if (txtDataEmissao.getCurrentDate() == null) {
            txtDataEmissao.setCurrentDate(new Date());
        }
        if (txtDataVencimento.getCurrentDate() == null) {
            txtDataVencimento.setCurrentDate(new Date());
        }
        // Writes the loaded values into currentObject at once, so the caller can read the filled
        // title from there. A new title also gets its open balance and wallet at this point.
        screenToCurrentObject();
    }

    @Override
    public boolean isValidBeforeSave() {
        Titulo vo = (Titulo) currentObject;
        // The checks read currentObject, not the fields, so screenToCurrentObject must have run
        // first.
        if (vo == null || vo.getPessoa() == null) {
            DialogsHelper.showError("Informe a pessoa do título.");
            return false;
        }
        if (vo.getDataVencimento() == null) {
            DialogsHelper.showError("Informe a data de vencimento do título.");
            return false;
        }
        // Covers a null value as well as values such as 0.0 or -10.0.
        if (vo.getValor() == null || vo.getValor() <= 0) {
            DialogsHelper.showError("O valor do título deve ser maior que zero.");
            return false;
        }
        // A row added with Adicionar has no representative until one is chosen in the table, so
        // this catches rows left without one.
        for (TituloRepresentante r : vo.getTituloRepresentantes()) {
            if (r.getRepresentante() == null) {
                DialogsHelper.showError("Existem linhas de representantes sem representante informado.");
                return false;
            }
        }
        return true;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        if (e.getSource().equals(btnAddRepresentante)) {
            TituloRepresentante r = new TituloRepresentante();
            // A new row takes the title's current value as its commission base, or 0.0 when there
            // is no value, and starts at 0 percent.
            r.setVrBCComissao(txtValor.getDouble() != null ? txtValor.getDouble() : 0.0);
            r.setPercComissao(0.0);
            tblRepresentantes.addRow(r);
        } else if (e.getSource().equals(btnRemRepresentante)) {
            // Removes the selected rows from the table only. They leave the title when
            // screenToCurrentObject next copies the table list into it.
            tblRepresentantes.deleteSelectedRowsFromStandardTableModel(true);
        }
    }
}
