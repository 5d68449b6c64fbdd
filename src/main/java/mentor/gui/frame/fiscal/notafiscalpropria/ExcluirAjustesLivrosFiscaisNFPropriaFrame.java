/*
 * Asks for a start and an end issue date and asks for confirmation. It then deletes every
 * other-obligation entry from the fiscal-book observations of the logged company's invoices issued
 * in that range, and reports how many were removed.
 */
package mentor.gui.frame.fiscal.notafiscalpropria;

import com.touchcomp.basementor.model.vo.LivroFiscal;
import com.touchcomp.basementor.model.vo.NotaFiscalPropria;
import com.touchcomp.basementor.model.vo.ObservacaoLivroFiscal;

import java.util.Date;
import java.util.List;

import javax.swing.JOptionPane;

import mentor.dao.BaseDAO;
import mentor.gui.dialogs.DialogsHelper;
import mentor.service.StaticObjects;
import mentorcore.database.mentor.CoreBdUtil;

/**
 * Deletes the manual adjustments (other obligations) of the fiscal book of the company's own
 * invoices issued in a period, after confirmation.
 */
public class ExcluirAjustesLivrosFiscaisNFPropriaFrame {

    public static void showDialog() {
        Date inicio = DialogsHelper.showInputDate("Informe a data inicial de emissão das notas.");
        // The end date is asked only when a start was given; a cancelled prompt leaves fim null
        // and ends the dialog.
        Date fim = inicio != null ? DialogsHelper.showInputDate("Informe a data final de emissão das notas.") : null;
        if (fim == null) {
            return;
        }
        if (DialogsHelper.showQuestion("Excluir os ajustes dos livros fiscais das notas emitidas no período?") != JOptionPane.YES_OPTION) {
            return;
        }
        DialogsHelper.showInfo(excluir(inicio, fim) + " ajuste(s) excluído(s).");
    }

    /**
     * HQL between includes both dates. Invoices whose books had no such entries are not saved.
     * Returns the number of entries cleared; for example, two observations with 2 and 1 entries
     * give 3.
     */
    public static int excluir(Date inicio, Date fim) {
        List<NotaFiscalPropria> notas = CoreBdUtil.getInstance().getSession()
                .createQuery("from NotaFiscalPropria n where n.empresa = :empresa and n.dataEmissaoNota between :ini and :fim")
                .setParameter("empresa", StaticObjects.getLogedEmpresa()).setParameter("ini", inicio).setParameter("fim", fim).list();
        int n = 0;
        for (NotaFiscalPropria nf : notas) {
            boolean alterou = false;
            for (Object o : nf.getLivrosFiscais()) {
                for (ObservacaoLivroFiscal obs : ((LivroFiscal) o).getObsLivroFiscal()) {
                    n += obs.getOutrasObrigLivroFiscal().size();
                    // Must be read before clear, which would leave the list empty.
                    alterou |= !obs.getOutrasObrigLivroFiscal().isEmpty();
                    obs.getOutrasObrigLivroFiscal().clear();
                }
            }
            if (alterou) {
                BaseDAO.GENERIC_DAO.saveOrUpdate(nf);
            }
        }
        return n;
    }
}
