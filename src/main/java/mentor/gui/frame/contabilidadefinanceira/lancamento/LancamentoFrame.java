/*
 * Edits one accounting entry from a typed date, debit and credit account identifiers, value and
 * history. When an account field loses focus, the account is looked up, its code and description
 * are shown, and the found PlanoConta is kept in contaDebito or contaCredito.
 * screenToCurrentObject copies those accounts and the typed values into the Lancamento and sets
 * the logged company when the entry has none. isValidBeforeSave then checks the entry.
 * currentObjectToScreen works in the opposite direction, and newAction forgets the stored
 * accounts.
 */
package mentor.gui.frame.contabilidadefinanceira.lancamento;

import com.touchcomp.basementor.model.vo.Lancamento;
import com.touchcomp.basementor.model.vo.PlanoConta;
import contato.swing.ContatoDateTextField;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoLongTextField;
import contato.swing.ContatoTextField;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import javax.swing.JComponent;
import javax.swing.JLabel;
import mentor.gui.components.swing.IdentificadorTextField;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.service.Service;
import mentor.service.StaticObjects;
import mentorcore.dao.CoreBaseDAO;
import mentorcore.dao.DAOResolver;
import mentorcore.exceptions.ExceptionService;

/**
 * Accounting entries: date, debit and credit accounts (by their identifier), value and history.
 * Access to this screen also allows other screens to post and delete accounting batches.
 */
public class LancamentoFrame extends BasePanel {

    private final IdentificadorTextField txtIdentificador = new IdentificadorTextField();
    private final ContatoDateTextField txtDataLancamento = new ContatoDateTextField();
    private final ContatoLongTextField txtContaDebito = new ContatoLongTextField();
    private final ContatoTextField txtNomeContaDebito = new ContatoTextField();
    private final ContatoLongTextField txtContaCredito = new ContatoLongTextField();
    private final ContatoTextField txtNomeContaCredito = new ContatoTextField();
    private final ContatoDoubleTextField txtValor = new ContatoDoubleTextField();
    private final ContatoTextField txtHistorico = new ContatoTextField();
    /**
     * Accounts found by the last lookup or loaded from the entry. These objects, not the typed
     * identifiers, are what gets saved.
     */
    private PlanoConta contaDebito;
    private PlanoConta contaCredito;
    /**
     * Next grid row for the add helper. Each call takes one row, so rows appear in call order.
     */
    private int linha = 0;

    public LancamentoFrame() {
        setLayout(new GridBagLayout());
        txtIdentificador.setReadOnly();
        txtNomeContaDebito.setReadOnly();
        // Setting both minimum and preferred size keeps the name field 400 pixels wide, even when
        // it is empty or the panel is narrow.
        txtNomeContaDebito.setMinimumSize(new Dimension(400, 18));
        txtNomeContaDebito.setPreferredSize(new Dimension(400, 18));
        txtNomeContaCredito.setReadOnly();
        txtNomeContaCredito.setMinimumSize(new Dimension(400, 18));
        txtNomeContaCredito.setPreferredSize(new Dimension(400, 18));
        txtHistorico.setMinimumSize(new Dimension(500, 18));
        txtHistorico.setPreferredSize(new Dimension(500, 18));
        add("Identificador", txtIdentificador, null);
        add("Data", txtDataLancamento, null);
        add("Conta Débito", txtContaDebito, txtNomeContaDebito);
        add("Conta Crédito", txtContaCredito, txtNomeContaCredito);
        add("Valor", txtValor, null);
        add("Histórico", txtHistorico, null);
        txtContaDebito.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                // The lookup runs on every focus loss, so blanking the identifier also clears the
                // stored account and its name.
                contaDebito = findConta(txtContaDebito.getLong(), txtNomeContaDebito);
            }
        });
        txtContaCredito.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                contaCredito = findConta(txtContaCredito.getLong(), txtNomeContaCredito);
            }
        });
    }

    /**
     * Lays out one row: the label in column 0, the field in column 1 and an optional extra
     * component, such as the account name, in column 2.
     */
    private void add(String rotulo, JComponent campo, JComponent extra) {
        GridBagConstraints c = new GridBagConstraints();
        c.anchor = GridBagConstraints.NORTHWEST;
        c.insets = new Insets(5, 5, 0, 0);
        c.gridy = linha++;
        c.gridx = 0;
        add(new JLabel(rotulo), c);
        c.gridx = 1;
        if (campo == txtHistorico) {
            // the last row takes the space left, so the form stays at the top left
            c.gridwidth = 2;
            c.weightx = 1;
            c.weighty = 1;
        }
        add(campo, c);
        if (extra != null) {
            c.gridx = 2;
            add(extra, c);
        }
    }

    private PlanoConta findConta(Long id, ContatoTextField nome) {
        nome.clear();
        // A blank, zero or negative identifier skips the lookup and yields no account; the name
        // field has already been cleared.
        if (id == null || id <= 0) {
            return null;
        }
        try {
            PlanoConta p = Service.simpleFindByPrimaryKey(DAOResolver.get("PlanoConta"), id);
            if (p == null) {
                // A missing account shows a message and returns null, so the caller's stored
                // account is cleared.
                DialogsHelper.showError("Plano de contas " + id + " não encontrado.");
            } else {
                nome.setText(p.getCodigo() + " - " + p.getDescricao());
            }
            return p;
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError(ex.getMessage());
            return null;
        }
    }

    private void showConta(PlanoConta p, ContatoLongTextField id, ContatoTextField nome) {
        // Used when loading an entry. It puts the account identifier back into the typed field and
        // the code and description beside it, or empties both when the account is null.
        id.setLong(p != null ? p.getIdentificador() : null);
        nome.setText(p != null ? p.getCodigo() + " - " + p.getDescricao() : "");
    }

    @Override
    public void currentObjectToScreen() {
        Lancamento l = (Lancamento) currentObject;
        if (l == null) {
            return;
        }
        txtIdentificador.setLong(l.getIdentificador());
        txtDataLancamento.setCurrentDate(l.getDataLancamento());
        // The stored accounts are refreshed from the entry, so saving without touching the account
        // fields keeps the entry's accounts.
        contaDebito = l.getPlanoContaDeb();
        contaCredito = l.getPlanoContaCred();
        showConta(contaDebito, txtContaDebito, txtNomeContaDebito);
        showConta(contaCredito, txtContaCredito, txtNomeContaCredito);
        txtValor.setDouble(l.getValor());
        txtHistorico.setText(l.getHistorico());
    }

    @Override
    public void screenToCurrentObject() {
        // Reuses the loaded entry so that its identifier and any fields not on this screen are
        // kept; a new entry is created only when none is loaded.
        Lancamento l = currentObject != null ? (Lancamento) currentObject : new Lancamento();
        if (l.getEmpresa() == null) {
            // Only an entry without a company gets the logged company; an existing company is
            // never replaced.
            l.setEmpresa(StaticObjects.getLogedEmpresa());
        }
        l.setDataLancamento(txtDataLancamento.getCurrentDate());
        l.setPlanoContaDeb(contaDebito);
        l.setPlanoContaCred(contaCredito);
        l.setValor(txtValor.getDouble());
        l.setHistorico(txtHistorico.getText());
        currentObject = l;
    }

    @Override
    public void newAction() {
        // Clearing the stored accounts stops a new entry from taking the previous entry's accounts
        // when the account fields are never left.
        currentObject = null;
        contaDebito = null;
        contaCredito = null;
    }

    @Override
    public CoreBaseDAO getDAO() {
        return DAOResolver.get("Lancamento");
    }

    @Override
    public boolean isValidBeforeSave() {
        // Checks run in order and stop at the first failure, after showing its message.
        Lancamento l = (Lancamento) currentObject;
        if (l.getDataLancamento() == null) {
            DialogsHelper.showError("Informe a data do lançamento.");
            return false;
        }
        if (l.getPlanoContaDeb() == null || l.getPlanoContaCred() == null) {
            DialogsHelper.showError("Informe as contas de débito e crédito.");
            return false;
        }
        // Debit and credit accounts must differ, as judged by PlanoConta equals.
        if (l.getPlanoContaDeb().equals(l.getPlanoContaCred())) {
            DialogsHelper.showError("As contas de débito e crédito devem ser diferentes.");
            return false;
        }
        // An empty, zero or negative value is refused; for example, 0.0 fails and 0.01 passes.
        if (l.getValor() == null || l.getValor() <= 0) {
            DialogsHelper.showError("O valor deve ser maior que zero.");
            return false;
        }
        return true;
    }

    @Override
    public void getFirstFocus() {
        txtDataLancamento.requestFocus();
    }
}
