/*
 * Computes the ICMS rate difference owed to the destination state on an entry. The constructor
 * turns the fiscal model's flags into booleans once. calcularDiferencaAliquota uses them to build
 * the base and, between different states, fetches the destination's internal rate through
 * getAliquotaInterna. Results come back unrounded in a raw HashMap.
 */
package mentorcore.utilities.impl.calculoimpostos;

import com.touchcomp.basementor.model.vo.ModeloFiscalIcms;
import com.touchcomp.basementor.model.vo.Produto;
import com.touchcomp.basementor.model.vo.UnidadeFederativa;
import com.touchcomp.basementor.model.vo.UnidadeFederativaOrigDest;
import com.touchcomp.basementorservice.service.impl.ServiceTx;

import java.util.HashMap;
import java.util.List;

import mentorcore.exceptions.ExceptionService;

/**
 * ICMS of an entry: the rate difference (DIFAL) owed to the destination state on a purchase from
 * another state. The constructor takes the fiscal model's flags (1 or "1" = yes) telling which
 * accessory values make up the base.
 */
public class CalculoICMSEntUtilities {

    private final boolean incluiSeguro;
    private final boolean incluiFrete;
    private final boolean incluiDespAcess;
    private final boolean incluiDesconto;
    private final boolean incluiSeguroST;
    private final boolean incluiFreteST;
    private final boolean incluiDespAcessST;
    private final boolean incluiDescontoST;
    private final boolean incluiIpiST;
    private final boolean incluirIcmsDesonerado;

    /**
     * Each flag goes through sim, so 1, "1", " 1 " and true in any letter case mean yes; null and
     * any other value mean no.
     */
    public CalculoICMSEntUtilities(Object incluiSeguro, Object incluiFrete, Object incluiDespAcess, Object incluiDesconto,
            Object incluiSeguroST, Object incluiFreteST, Object incluiDespAcessST, Object incluiDescontoST, Object incluiIpiST,
            Object incluirIcmsDesonerado) {
        this.incluiSeguro = sim(incluiSeguro);
        this.incluiFrete = sim(incluiFrete);
        this.incluiDespAcess = sim(incluiDespAcess);
        this.incluiDesconto = sim(incluiDesconto);
        this.incluiSeguroST = sim(incluiSeguroST);
        this.incluiFreteST = sim(incluiFreteST);
        this.incluiDespAcessST = sim(incluiDespAcessST);
        this.incluiDescontoST = sim(incluiDescontoST);
        this.incluiIpiST = sim(incluiIpiST);
        this.incluirIcmsDesonerado = sim(incluirIcmsDesonerado);
    }

    /**
     * The difference between the destination state's internal rate and the rate charged at
     * origin, on the item's base (product plus the included accessory values, plus IPI when the
     * model says so). Zero inside one state. Keys of the result: "baseCalculo", "aliquotaInterna",
     * "valorIcmsDestino", "valorDifAliquota".
     */
    public HashMap calcularDiferencaAliquota(ModeloFiscalIcms modelo, UnidadeFederativa ufOrigem, UnidadeFederativa ufDestino,
            Produto produto, Double frete, Double seguro, Double despAcess, Double desconto, double valorProduto,
            Object ipiCompoeBC, double valorIpi, Double aliquotaOrigem, double valorIcmsOrigem) throws ExceptionService {
        HashMap ret = new HashMap();
        // The discount is subtracted only when its flag is set, and IPI is added when ipiCompoeBC
        // passes sim. Example: product 900 plus included freight 100, IPI excluded, gives base
        // 1000.
        double base = valorProduto + (incluiFrete ? nvl(frete) : 0) + (incluiSeguro ? nvl(seguro) : 0)
                + (incluiDespAcess ? nvl(despAcess) : 0) - (incluiDesconto ? nvl(desconto) : 0) + (sim(ipiCompoeBC) ? valorIpi : 0);
        double aliqInterna = 0;
        double difal = 0;
        // A null state on either side is treated like a single state: no rate query, and the
        // difference is 0.
        if (ufOrigem != null && ufDestino != null && !ufOrigem.equals(ufDestino)) {
            aliqInterna = getAliquotaInterna(ufDestino);
            double icmsDestino = base * aliqInterna / 100.0;
            // An origin ICMS amount above zero takes precedence over the origin rate. Continuing
            // the example: internal 18 and origin 12 give 180 - 120 = 60. When the origin exceeds
            // the destination, the result is 0.
            double icmsOrigem = valorIcmsOrigem > 0 ? valorIcmsOrigem : base * nvl(aliquotaOrigem) / 100.0;
            difal = Math.max(0, icmsDestino - icmsOrigem);
            ret.put("valorIcmsDestino", icmsDestino);
        } else {
            ret.put("valorIcmsDestino", 0.0);
        }
        // The base is returned in both cases; within one state aliquotaInterna stays 0.
        ret.put("baseCalculo", base);
        ret.put("aliquotaInterna", aliqInterna);
        ret.put("valorDifAliquota", difal);
        return ret;
    }

    private double getAliquotaInterna(UnidadeFederativa uf) throws ExceptionService {
        // The internal rate comes from the record whose origin and destination are both this
        // state; only the first match is used.
        List l = ServiceTx.list("from UnidadeFederativaOrigDest u where u.unidadeFedOrigem = :uf and u.unidadeFedDestino = :uf",
                "uf", uf);
        // A missing record or rate stops the calculation, with the state's abbreviation in the
        // message.
        if (l.isEmpty() || ((UnidadeFederativaOrigDest) l.get(0)).getAliquotaICMS() == null) {
            throw new ExceptionService("Aliquota interna de ICMS nao cadastrada para a UF " + uf.getSigla() + ".");
        }
        return ((UnidadeFederativaOrigDest) l.get(0)).getAliquotaICMS();
    }

    private static boolean sim(Object flag) {
        // toString lets Integer, Short, Boolean and String flags share one test, and trimming lets
        // padded values match.
        return flag != null && ("1".equals(flag.toString().trim()) || "true".equalsIgnoreCase(flag.toString().trim()));
    }

    private static double nvl(Double d) {
        return d != null ? d : 0;
    }
}
