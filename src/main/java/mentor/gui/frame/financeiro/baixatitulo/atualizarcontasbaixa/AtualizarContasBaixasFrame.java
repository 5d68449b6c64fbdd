/*
 * Collects a liquidation date range and a ContasBaixa set in one dialog. It then finds, in a
 * transaction, the settlement lines of the given company group liquidated in that range. All of
 * them get the chosen accounts through one bulk update, and the user is told how many lines
 * changed.
 */
package mentor.gui.frame.financeiro.baixatitulo.atualizarcontasbaixa;

import com.touchcomp.basementor.model.vo.ContasBaixa;
import com.touchcomp.basementor.model.vo.EmpresaFinanceiro;
import com.touchcomp.basementor.model.vo.GrupoEmpresa;

import contato.swing.ContatoDateTextField;
import contato.swing.ContatoLabel;

import java.awt.GridLayout;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import mentor.gui.frame.framework.main.MainFrame;

import mentorcore.database.mentor.CoreBdUtil;

import org.hibernate.Session;
import org.hibernate.Transaction;

/**
 * Sets the chosen set of accounts (ContasBaixa) on every settlement line of the companies of the
 * group liquidated in a date range, so their accounting is regenerated with those accounts.
 */
public class AtualizarContasBaixasFrame {

    public static void showDialog(EmpresaFinanceiro empresaFinanceiro, GrupoEmpresa grupoEmpresa) {
        ContatoDateTextField txtInicial = new ContatoDateTextField();
        ContatoDateTextField txtFinal = new ContatoDateTextField();
        JComboBox<ContasBaixa> cmbContas = new JComboBox<>();
        Session session = CoreBdUtil.getInstance().getSession();
        for (ContasBaixa c : session.createQuery("from ContasBaixa c order by c.identificador", ContasBaixa.class).list()) {
            cmbContas.addItem(c);
        }
        JPanel p = new JPanel(new GridLayout(3, 2, 5, 5));
        p.add(new ContatoLabel("Liquidação inicial"));
        p.add(new ContatoLabel("Liquidação final"));
        p.add(txtInicial);
        p.add(txtFinal);
        p.add(new ContatoLabel("Contas da baixa"));
        p.add(cmbContas);
        int op = JOptionPane.showConfirmDialog(MainFrame.getInstance(), p, "Atualizar Contas das Baixas",
                JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE);
        // The combo has no null entry, so contas is null only when no set is registered; that case
        // gets the same message as blank dates.
        ContasBaixa contas = (ContasBaixa) cmbContas.getSelectedItem();
        if (op != JOptionPane.OK_OPTION) {
            return;
        }
        if (txtInicial.getCurrentDate() == null || txtFinal.getCurrentDate() == null || contas == null) {
            JOptionPane.showMessageDialog(MainFrame.getInstance(), "Informe o período e as contas da baixa.");
            return;
        }
        // Opens and ends a transaction only when none is running; inside a caller's transaction,
        // the commit or rollback is left to that caller.
        boolean own = !session.getTransaction().isActive();
        Transaction t = own ? session.beginTransaction() : session.getTransaction();
        try {
            // Both dates are inclusive; the company group is reached through the settlement
            // group's company data.
            List<Long> ids = session.createQuery("select b.identificador from BaixaTitulo b"
                    + " where b.grupoDeBaixaFormas.grupoDeBaixa.dataLiquidacao between :inicial and :final"
                    + " and b.grupoDeBaixaFormas.grupoDeBaixa.empresa.empresaDados.grupoEmpresa = :grupo", Long.class)
                    .setParameter("inicial", txtInicial.getCurrentDate())
                    .setParameter("final", txtFinal.getCurrentDate())
                    .setParameter("grupo", grupoEmpresa)
                    .list();
            // The update runs only when some line matched, so no empty IN list is sent and n stays
            // 0. As a bulk HQL update, it bypasses BaixaTitulo objects already loaded in this
            // session, which keep their old set.
            int n = ids.isEmpty() ? 0 : session.createQuery("update BaixaTitulo b set b.contasBaixa = :contas where b.identificador in (:ids)")
                    .setParameter("contas", contas)
                    .setParameterList("ids", ids)
                    .executeUpdate();
            if (own) {
                t.commit();
            }
            JOptionPane.showMessageDialog(MainFrame.getInstance(), n + " baixa(s) atualizada(s).");
        } catch (RuntimeException e) {
            if (own) {
                t.rollback();
            }
            // After any rollback the exception is rethrown unchanged, so the caller still sees the
            // failure and no success message is shown.
            throw e;
        }
    }
}
