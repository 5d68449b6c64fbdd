/*
 * Computes the CT-e's tax values from the rates already on its CteVlrImpostos and fills in
 * observation texts whose tokens stand for those values. calcularValoresImpostos should run before
 * the observations are filled, because substituir reads the stored tax values. All amounts are
 * rounded to cents, and missing rates count as 0.
 */
package mentor.service.impl.cte;

import com.touchcomp.basementor.model.vo.Cte;
import com.touchcomp.basementor.model.vo.CteVlrImpostos;
import com.touchcomp.basementor.model.vo.ItemCte;
import com.touchcomp.basementor.model.vo.ObsFaturamento;
import com.touchcomp.basementor.model.vo.ObservacaoEstNota;
import com.touchcomp.basementorservice.components.obsfaturamento.CompOBSFaturamento;

import java.util.Locale;

/**
 * Taxes of a CT-e on the service total (the sum of its freight components) and the observation
 * texts, whose tokens are replaced by the CT-e's values.
 */
public class UtilCalcImpostosCTe {

    public void calcularValoresImpostos(Cte cte) {
        CteVlrImpostos imp = cte.getCteVlrImpostos();
        // A CT-e without a tax record gets a new one linked both ways, so the computed values
        // always have somewhere to go.
        if (imp == null) {
            imp = new CteVlrImpostos();
            imp.setCte(cte);
            cte.setCteVlrImpostos(imp);
        }
        double total = getValorTotal(cte);
        double reducao = nvl(imp.getPercRedBaseCalcIcms());
        // The ICMS base is the total less its reduction. Example: a total of 1000.00 with a 20
        // percent reduction gives 800.00, and a 12 percent rate then gives 96.00 of ICMS.
        double bc = arredondar(total * (1 - reducao / 100.0));
        imp.setValorBcIcms(bc);
        imp.setValorIcms(arredondar(bc * nvl(imp.getAliqIcms()) / 100.0));
        imp.setValorIcmsOutraUf(arredondar(bc * nvl(imp.getAliqIcmsOutraUf()) / 100.0));
        // PIS and COFINS are taken on the full total, not on the reduced ICMS base.
        imp.setValorPis(arredondar(total * nvl(imp.getAliqPis()) / 100.0));
        imp.setValorCofins(arredondar(total * nvl(imp.getAliqCofins()) / 100.0));
        // CBS and IBS share their own reduced base, which is left unrounded before the rates are
        // applied.
        double bcReforma = total * (1 - nvl(imp.getPercRedCbsIbs()) / 100.0);
        imp.setValorCbs(arredondar(bcReforma * nvl(imp.getAliqCbs()) / 100.0));
        imp.setValorIbs(arredondar(bcReforma * nvl(imp.getAliqIbs()) / 100.0));
    }

    /** Text of each observation of the CT-e, from its billing observation with the tokens replaced. */
    public void atualizarObservacoes(Cte cte) {
        CompOBSFaturamento comp = new CompOBSFaturamento();
        for (ObservacaoEstNota obs : cte.getObservacaoEstNota()) {
            if (obs.getObsFaturamento() != null) {
                obs.setConteudo(substituir(comp.getObservacao(obs.getObsFaturamento()), cte));
            }
        }
    }

    /** The general observation of the CT-e: the options' observation with the tokens replaced. */
    public String atualizarObservacoesGerais(ObsFaturamento obs, Cte cte) {
        return obs != null ? substituir(new CompOBSFaturamento().getObservacao(obs), cte) : cte.getObservacaoGeral();
    }

    private String substituir(String texto, Cte cte) {
        if (texto == null) {
            return null;
        }
        CteVlrImpostos imp = cte.getCteVlrImpostos();
        // Replacements run in order over the text. A missing tax record puts 0,00 in the tax
        // tokens, and a CT-e without a number leaves [NUMERO] empty.
        return texto.replace("[VALOR_TOTAL]", formatar(getValorTotal(cte)))
                .replace("[BC_ICMS]", formatar(imp != null ? nvl(imp.getValorBcIcms()) : 0))
                .replace("[ALIQ_ICMS]", formatar(imp != null ? nvl(imp.getAliqIcms()) : 0))
                .replace("[VALOR_ICMS]", formatar(imp != null ? nvl(imp.getValorIcms()) : 0))
                .replace("[VALOR_PIS]", formatar(imp != null ? nvl(imp.getValorPis()) : 0))
                .replace("[VALOR_COFINS]", formatar(imp != null ? nvl(imp.getValorCofins()) : 0))
                .replace("[NUMERO]", cte.getNumero() != null ? cte.getNumero().toString() : "");
    }

    private static double getValorTotal(Cte cte) {
        double total = 0;
        for (ItemCte item : cte.getItemCte()) {
            total += item.getValor();
        }
        return total;
    }

    private static double nvl(Double d) {
        return d != null ? d : 0;
    }

    private static double arredondar(double v) {
        return Math.round(v * 100.0) / 100.0;
    }

    private static String formatar(double v) {
        // Uses the Brazilian format, so 1234.5 becomes 1.234,50.
        return String.format(new Locale("pt", "BR"), "%,.2f", v);
    }
}
