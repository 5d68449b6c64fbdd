/*
 * Every lot query except the full product list goes through abertos. abertos asks
 * ServiceSaldoEstoque for manufacturing-lot balances of one grade and company on today's date,
 * optionally for one stock center. It keeps the lots with a quantity above zero and orders them by
 * expiry, then by manufacture date. The "best lot" methods take the first of that order, and the
 * per-center lot list falls back to every lot of the product when the center has no open lot.
 */
package mentor.service.impl.saldoestproprio;

import com.touchcomp.basementor.constants.enums.sadoestoque.EnumConstSaldoEstTipoSaldo;
import com.touchcomp.basementor.model.impl.SaldoEstoqueGeral;
import com.touchcomp.basementor.model.vo.CentroEstoque;
import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementor.model.vo.GradeCor;
import com.touchcomp.basementor.model.vo.LoteFabricacao;
import com.touchcomp.basementor.model.vo.Produto;
import com.touchcomp.basementorservice.service.interfaces.ServiceLoteFabricacao;
import com.touchcomp.basementorservice.service.interfaces.ServiceSaldoEstoque;
import com.touchcomp.basementorspringcontext.Context;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import mentor.service.Service;

import mentorcore.service.CoreRequestContext;

/**
 * Manufacturing lots of a grade in the company's own stock: the lots with a positive balance
 * ("open"), all the product's lots, and the best lot to issue (the open lot that expires first,
 * then the oldest).
 */
public class ServiceSaldoEstProprio extends Service {

    /**
     * Requires the "grade" and "empresa" attributes, and the grade must reach a product through
     * its ProdutoGrade; a null centro is passed as both center arguments.
     */
    private List<LoteFabricacao> abertos(CoreRequestContext r, CentroEstoque centro) {
        GradeCor grade = (GradeCor) r.getAttribute("grade");
        Empresa empresa = (Empresa) r.getAttribute("empresa");
        Produto produto = grade.getProdutoGrade().getProduto();
        List<SaldoEstoqueGeral> saldos = Context.get(ServiceSaldoEstoque.class).findSaldoGradeCentroEstoqueLoteLista(produto, produto, grade, grade,
                new Date(), empresa, empresa, null, centro, centro, null, null, null, EnumConstSaldoEstTipoSaldo.TIPO_SALDO_LOTE_FABRICACAO, null, null);
        // A LinkedHashSet keeps a single copy of a lot that appears in more than one balance row,
        // in first-seen order, before the sort.
        Set<LoteFabricacao> lotes = new LinkedHashSet<>();
        for (SaldoEstoqueGeral s : saldos) {
            // Rows without a lot, with a null quantity, or with a zero or negative quantity are
            // skipped.
            if (s.getLoteFabricacao() != null && s.getQuantidade() != null && s.getQuantidade() > 0) {
                lotes.add(s.getLoteFabricacao());
            }
        }
        List<LoteFabricacao> l = new ArrayList<>(lotes);
        // A missing expiry sorts last (a Long.MAX_VALUE date), and a missing manufacture date
        // sorts first within the same expiry (the epoch); e.g. A (expires day 10), B (no expiry)
        // and C (expires day 10, no manufacture date) sort as C, A, B.
        l.sort(Comparator.comparing((LoteFabricacao x) -> x.getDataValidade() != null ? x.getDataValidade() : new Date(Long.MAX_VALUE))
                .thenComparing(x -> x.getDataFabricacao() != null ? x.getDataFabricacao() : new Date(0)));
        return l;
    }

    public List findLotesAbertos(CoreRequestContext r) {
        return abertos(r, null);
    }

    public List findLotesAbertosPorCentroEstoque(CoreRequestContext r) {
        return abertos(r, (CentroEstoque) r.getAttribute("centroEstoque"));
    }

    public List findLotesFabricacao(CoreRequestContext r) {
        GradeCor grade = (GradeCor) r.getAttribute("grade");
        // An explicit "produto" attribute overrides the grade's product; without it, "grade" must
        // be present.
        Produto produto = r.getAttribute("produto") != null ? (Produto) r.getAttribute("produto") : grade.getProdutoGrade().getProduto();
        return Context.get(ServiceLoteFabricacao.class).findLoteFabricacaoProduto(produto);
    }

    public List findLotesFabricacaoPorCentroEstoque(CoreRequestContext r) {
        List<LoteFabricacao> abertos = abertos(r, (CentroEstoque) r.getAttribute("centroEstoque"));
        // Open lots in the center come first; only when there are none is every lot of the product
        // returned, whatever its balance.
        return abertos.isEmpty() ? findLotesFabricacao(r) : abertos;
    }

    public Object findMelhorLoteFabricacao(CoreRequestContext r) {
        List<LoteFabricacao> l = abertos(r, null);
        // The first element is the open lot that expires soonest under the sort in abertos; null
        // when no lot has a balance.
        return l.isEmpty() ? null : l.get(0);
    }

    public Object findMelhorLoteFabricacaoPorCentroEstoque(CoreRequestContext r) {
        List<LoteFabricacao> l = abertos(r, (CentroEstoque) r.getAttribute("centroEstoque"));
        return l.isEmpty() ? null : l.get(0);
    }
}
