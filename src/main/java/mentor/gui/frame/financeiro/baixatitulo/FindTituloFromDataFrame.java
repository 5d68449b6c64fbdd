/*
 * Asks for a due-date range and returns the open titles of the logged company due in it, ordered
 * by due date and then identifier. It returns null when the dialog is cancelled or a date is left
 * blank.
 */
package mentor.gui.frame.financeiro.baixatitulo;

import com.touchcomp.basementor.model.vo.Titulo;

import contato.swing.ContatoDateTextField;
import contato.swing.ContatoLabel;

import java.awt.GridLayout;
import java.util.Date;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JPanel;

import mentor.gui.frame.framework.main.MainFrame;
import mentor.service.StaticObjects;

import mentorcore.database.mentor.CoreBdUtil;

/**
 * Suggests the open titles of the logged company due in a date range (today by default).
 */
public class FindTituloFromDataFrame {

    public static List showDialog() {
        ContatoDateTextField txtInicial = new ContatoDateTextField();
        ContatoDateTextField txtFinal = new ContatoDateTextField();
        txtInicial.setCurrentDate(new Date());
        txtFinal.setCurrentDate(new Date());
        JPanel p = new JPanel(new GridLayout(2, 2, 5, 5));
        p.add(new ContatoLabel("Vencimento inicial"));
        p.add(new ContatoLabel("Vencimento final"));
        p.add(txtInicial);
        p.add(txtFinal);
        int op = JOptionPane.showConfirmDialog(MainFrame.getInstance(), p, "Títulos do Dia",
                JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE);
        if (op != JOptionPane.OK_OPTION || txtInicial.getCurrentDate() == null || txtFinal.getCurrentDate() == null) {
            return null;
        }
        // between includes both ends, so the default range of today to today returns the titles
        // due today. A start after the end gives an empty list, not null. The 0.001 floor keeps
        // only titles with a real balance.
        return CoreBdUtil.getInstance().getSession()
                .createQuery("from Titulo t where t.empresa = :empresa and t.valorSaldo > 0.001"
                        + " and t.dataVencimento between :inicial and :final order by t.dataVencimento, t.identificador", Titulo.class)
                .setParameter("empresa", StaticObjects.getLogedEmpresa())
                .setParameter("inicial", txtInicial.getCurrentDate())
                .setParameter("final", txtFinal.getCurrentDate())
                .list();
    }
}
