/*
 * Runs as a one-shot batch. showDialog asks for two emission dates and passes them to provisionar,
 * which queries the logged company's own invoices in that range through the Hibernate session and
 * rewrites every title of each invoice. Per title, a fraction equal to its share of the invoice's
 * title total scales the item values before the title is saved. The returned count is the number
 * of titles saved.
 */
package mentor.gui.frame.fiscal.notafiscalpropria.provisaotitulopiscofins;

import com.touchcomp.basementor.model.vo.InfPagamentoNfPropria;
import com.touchcomp.basementor.model.vo.ItemNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.ItemNotaLivroFiscal;
import com.touchcomp.basementor.model.vo.NotaFiscalPropria;
import com.touchcomp.basementor.model.vo.Titulo;
import com.touchcomp.basementor.model.vo.TituloPisCofins;

import java.util.Date;
import java.util.List;

import mentor.dao.BaseDAO;
import mentor.gui.dialogs.DialogsHelper;
import mentor.service.StaticObjects;
import mentorcore.database.mentor.CoreBdUtil;

/**
 * Provisions the PIS/COFINS of the titles of the company's own invoices issued in a period: each
 * title gets one PIS/COFINS line per invoice item, with the item's bases and values in the
 * proportion of the title to the invoice's titles (lines it had before are replaced).
 */
public class ProvisaoTituloPisCofinsFrame {

    public static void showDialog() {
        Date inicio = DialogsHelper.showInputDate("Informe a data inicial de emissão das notas.");
        // Cancelling either date prompt ends silently without touching any data.
        if (inicio == null) {
            return;
        }
        Date fim = DialogsHelper.showInputDate("Informe a data final de emissão das notas.");
        if (fim == null) {
            return;
        }
        int titulos = provisionar(inicio, fim);
        DialogsHelper.showInfo("Provisão de PIS/COFINS gerada para " + titulos + " título(s).");
    }

    public static int provisionar(Date inicio, Date fim) {
        // The between clause includes both end dates; an end date before the start is not
        // rejected, so the query returns nothing and the count is zero.
        List<NotaFiscalPropria> notas = CoreBdUtil.getInstance().getSession()
                .createQuery("from NotaFiscalPropria n where n.empresa = :empresa and n.dataEmissaoNota between :ini and :fim")
                .setParameter("empresa", StaticObjects.getLogedEmpresa()).setParameter("ini", inicio).setParameter("fim", fim).list();
        int n = 0;
        for (NotaFiscalPropria nf : notas) {
            double totalTitulos = 0;
            for (InfPagamentoNfPropria inf : nf.getInfPagamentoNfPropria()) {
                for (Titulo t : inf.getTitulos()) {
                    totalTitulos += t.getValor() != null ? t.getValor() : 0;
                }
            }
            // An invoice whose titles add up to zero or less is skipped entirely, which also keeps
            // the fraction below from dividing by zero.
            if (totalTitulos <= 0) {
                continue;
            }
            for (InfPagamentoNfPropria inf : nf.getInfPagamentoNfPropria()) {
                for (Titulo t : inf.getTitulos()) {
                    // Example: titles of 300 and 700 give fractions 0.3 and 0.7, so an item with
                    // PIS of 10.00 yields 3.00 on the first title and 7.00 on the second.
                    double f = (t.getValor() != null ? t.getValor() : 0) / totalTitulos;
                    // Cleared first so a rerun over the same period produces the same lines, not
                    // doubled ones.
                    t.getTituloPisCofins().clear();
                    for (ItemNotaFiscalPropria i : nf.getItensNotaPropria()) {
                        ItemNotaLivroFiscal l = i.getItemNotaLivroFiscal();
                        // Items without a fiscal-book line add nothing, so a title can end up with
                        // no lines at all.
                        if (l == null) {
                            continue;
                        }
                        TituloPisCofins p = new TituloPisCofins();
                        p.setCfop(l.getCfop());
                        p.setNcm(i.getProduto() != null ? i.getProduto().getNcm() : null);
                        p.setModeloDocFiscal(nf.getModeloDocFiscal());
                        p.setAliquotaPis(v(l.getAliquotaPis()));
                        p.setAliquotaCofins(v(l.getAliquotaCofins()));
                        p.setValorBCPis(r(v(l.getVrBCPis()) * f));
                        p.setValorBCCofins(r(v(l.getVrBCCofins()) * f));
                        p.setValorPis(r(v(l.getVrPis()) * f));
                        p.setValorCofins(r(v(l.getVrCofins()) * f));
                        p.setSaldoPis(p.getValorPis());
                        p.setSaldoCofins(p.getValorCofins());
                        p.setValorProduto(r(v(i.getVrProduto()) * f));
                        p.setValorIcms(r(v(l.getVrIcms()) * f));
                        p.setValorIcmsST(r(v(l.getVrIcmsSt()) * f));
                        p.setValorIpi(r(v(l.getVrIpiTributado()) * f));
                        t.getTituloPisCofins().add(p);
                    }
                    BaseDAO.GENERIC_DAO.saveOrUpdate(t);
                    n++;
                }
            }
        }
        return n;
    }

    private static double r(double d) {
        // Rounds each proportional value to cents on its own, with no remainder correction: an
        // item value of 10.00 over three equal titles gives 3.3333 each, rounded to 3.33, summing
        // to 9.99.
        return Math.round(d * 100.0) / 100.0;
    }

    private static double v(Double d) {
        // Missing values count as zero in every product.
        return d != null ? d : 0.0;
    }
}
