/*
 * Fills in the value of each CT-e item whose freight component is priced by table rather than by
 * hand, reading the goods value from the parsed invoices in XMLNota.
 */
package mentor.service.impl.cte;

import com.touchcomp.basementor.model.vo.ComponenteFrete;
import com.touchcomp.basementor.model.vo.Cte;
import com.touchcomp.basementor.model.vo.ItemCte;

import mentor.gui.frame.transportador.lotefaturamentocte.model.XMLNota;

import mentorcore.exceptions.ExceptionTabCalcFreteNotFound;

import nfe.versao400.model.TNfeProc;

/**
 * Freight of a CT-e generated from invoices: each component not informed by hand is a share of
 * the goods value (the invoices' totals) plus its fixed value.
 */
public class UtilCalcFreteCte {

    public void calcularFreteCte(Cte cte, XMLNota x) {
        double valorMercadorias = 0;
        for (TNfeProc proc : x.getNfeProc()) {
            valorMercadorias += toDouble(proc.getNFe().getInfNFe().getTotal().getICMSTot().getVNF());
        }
        boolean tabela = false;
        int calculados = 0;
        for (ItemCte item : cte.getItemCte()) {
            ComponenteFrete comp = item.getComponenteFrete();
            // Items without a component, or marked for manual entry, keep their value and do not
            // count as calculated.
            if (comp == null || (item.getInformarManualmente() != null && item.getInformarManualmente() == 1)) {
                continue;
            }
            calculados++;
            double perc = comp.getPercentualValorMercadoria() != null ? comp.getPercentualValorMercadoria() : 0;
            double fixo = comp.getValorFixo() != null ? comp.getValorFixo() : 0;
            if (comp.getPercentualValorMercadoria() != null || comp.getValorFixo() != null) {
                tabela = true;
            }
            // The value is rounded to cents. Example: goods of 10000.00 at 2 percent with a fixed
            // 50.00 give 200.00 + 50.00 = 250.00.
            item.setValor(Math.round((valorMercadorias * perc / 100.0 + fixo) * 100.0) / 100.0);
        }
        // This unchecked exception is thrown only when some component was calculated but none had
        // a percentage or a fixed value; by then those items already hold 0.0.
        if (!tabela && calculados > 0) {
            throw new ExceptionTabCalcFreteNotFound("Nenhum componente de frete com percentual ou valor fixo para calcular o frete.");
        }
    }

    private static double toDouble(String v) {
        // A blank or missing total counts as 0; any other text must parse as a number, or
        // Double.parseDouble throws.
        return v == null || v.trim().isEmpty() ? 0 : Double.parseDouble(v.trim());
    }
}
