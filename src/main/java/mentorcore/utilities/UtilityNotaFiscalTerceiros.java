/*
 * Sums a third-party invoice's items and linked CT-e freights, then overwrites the computed totals
 * in its ValoresNfTerceiros with the rounded sums on every call.
 */
package mentorcore.utilities;

import com.touchcomp.basementor.model.vo.ItemNotaLivroFiscal;
import com.touchcomp.basementor.model.vo.ItemNotaTerceiros;
import com.touchcomp.basementor.model.vo.NotaFiscalTerceirosFreteCtrc;
import com.touchcomp.basementor.model.vo.ValoresNfTerceiros;

import java.util.List;

/**
 * Totals of a third-party invoice computed from its items and from the CT-e freight linked to
 * it (the informed totals, *Inf, are left as typed).
 */
public class UtilityNotaFiscalTerceiros {

    public void calcularTotalizadores(ValoresNfTerceiros valores, List<ItemNotaTerceiros> itens, List<NotaFiscalTerceirosFreteCtrc> fretes) {
        double total = 0;
        double icms = 0;
        double ipi = 0;
        for (ItemNotaTerceiros item : itens) {
            ItemNotaLivroFiscal in = item.getItemNotaLivroFiscal();
            // Items without a tax book record add nothing. The item list must not be null, while a
            // null freight list just means no freight.
            if (in != null) {
                total += nvl(in.getValorTotal());
                icms += nvl(in.getVrIcms());
                ipi += nvl(in.getVrIpiIndustria()) + nvl(in.getVrIpiComercio());
            }
        }
        double frete = 0;
        if (fretes != null) {
            for (NotaFiscalTerceirosFreteCtrc f : fretes) {
                frete += nvl(f.getValorFreteCtrc());
            }
        }
        // Each sum is rounded once, here. The freight is stored separately and is not added into
        // the total.
        valores.setValorTotal(arred(total));
        valores.setValorIcms(arred(icms));
        valores.setValorIpi(arred(ipi));
        valores.setValorFreteCtrc(arred(frete));
    }

    private static double nvl(Double d) {
        return d != null ? d : 0;
    }

    private static double arred(double v) {
        return Math.round(v * 100.0) / 100.0;
    }
}
