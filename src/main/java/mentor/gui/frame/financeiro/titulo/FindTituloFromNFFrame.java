/*
 * Prompts for an own invoice number and loads the logged company's NotaFiscalPropria rows with
 * that number. It then gathers every title of every payment info whose balance is still open. It
 * tells the user when nothing is found, and always returns a list, never null.
 */
package mentor.gui.frame.financeiro.titulo;

import com.touchcomp.basementor.model.vo.InfPagamentoNfPropria;
import com.touchcomp.basementor.model.vo.NotaFiscalPropria;
import com.touchcomp.basementor.model.vo.Titulo;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

import mentor.gui.frame.framework.main.MainFrame;
import mentor.service.StaticObjects;

import mentorcore.database.mentor.CoreBdUtil;

/**
 * Asks for an own invoice number and answers the open titles of the logged company's invoices
 * with that number. Cancelling answers an empty list.
 */
public class FindTituloFromNFFrame {

    public static List showDialog() {
        List<Titulo> titulos = new ArrayList<>();
        String numero = JOptionPane.showInputDialog(MainFrame.getInstance(), "Número da Nota Fiscal:", "Títulos por Nota Fiscal",
                JOptionPane.QUESTION_MESSAGE);
        // Cancel gives null. Anything other than digits after trimming, such as "12a" or a blank
        // entry, is refused quietly, without the "none found" message.
        if (numero == null || !numero.trim().matches("\\d+")) {
            return titulos;
        }
        List<NotaFiscalPropria> notas = CoreBdUtil.getInstance().getSession()
                .createQuery("from NotaFiscalPropria n where n.numeroNota = :numero and n.empresa = :empresa", NotaFiscalPropria.class)
                .setParameter("numero", Integer.valueOf(numero.trim()))
                .setParameter("empresa", StaticObjects.getLogedEmpresa())
                .list();
        // Nothing here assumes the number is unique, so every matching invoice is scanned.
        for (NotaFiscalPropria n : notas) {
            if (n.getInfPagamentoNfPropria() == null) {
                continue;
            }
            for (InfPagamentoNfPropria i : n.getInfPagamentoNfPropria()) {
                for (Titulo t : i.getTitulos()) {
                    // A balance counts as open only above 0.001, so 0.0005 is skipped. Null
                    // balances are skipped as well.
                    if (t.getValorSaldo() != null && t.getValorSaldo() > 0.001) {
                        titulos.add(t);
                    }
                }
            }
        }
        if (titulos.isEmpty()) {
            JOptionPane.showMessageDialog(MainFrame.getInstance(), "Nenhum título em aberto para a nota informada.");
        }
        return titulos;
    }
}
