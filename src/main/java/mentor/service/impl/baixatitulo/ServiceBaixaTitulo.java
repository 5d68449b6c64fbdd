/*
 * Builds the settlement screen's open-title query from its on/off flags, and attaches to each
 * advance title the settlements it paid. Every flag is read through sim. Each condition and its
 * value are recorded together, so the query text and the bound parameters always match.
 */
package mentor.service.impl.baixatitulo;

import com.touchcomp.basementor.model.vo.BaixaTitulo;
import com.touchcomp.basementor.model.vo.Titulo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mentor.service.Service;

import mentorcore.database.mentor.CoreBdUtil;
import mentorcore.service.CoreRequestContext;

import org.hibernate.query.Query;

/**
 * Lookups of the settlement screen, reached by name through execute(request, CONSTANT).
 */
public class ServiceBaixaTitulo extends Service {

    /**
     * The constants equal the method names, which is how execute finds the operation.
     */
    public static final String FIND_TITULOS_EM_ABERTO = "findTitulosEmAberto";
    public static final String FIND_BAIXAS_ANTECIPACOES_TITULO = "findBaixasAntecipacoesTitulo";

    /**
     * Open titles (balance above zero, not provisional) of the kind in "pagRec", filtered as the
     * screen asks: due date or base due date range, person, payment means, company and client.
     * With "filtrarEmpresaLog" other than 1 only titles of the logged company are listed.
     */
    public List<Titulo> findTitulosEmAberto(CoreRequestContext request) {
        // Balances of 0.001 or less count as settled, which drops leftover fractions of a cent.
        // Provisional titles are left out whether the flag is null or 0.
        StringBuilder hql = new StringBuilder("from Titulo t where t.pagRec = :pagRec and t.valorSaldo > 0.001"
                + " and (t.provisao is null or t.provisao = 0)");
        // Parameters are collected next to the text they belong to. The two date branches share
        // dataIni and dataFim because only one of them can apply.
        Map<String, Object> params = new HashMap<>();
        params.put("pagRec", request.getAttribute("pagRec"));
        // The due-date range takes precedence, and the base due-date range is used only when that
        // flag is off.
        if (sim(request.getAttribute("filtrarDataVencimento"))) {
            hql.append(" and t.dataVencimento between :dataIni and :dataFim");
            params.put("dataIni", request.getAttribute("dataVencimentoInicial"));
            params.put("dataFim", request.getAttribute("dataVencimentoFinal"));
        } else if (sim(request.getAttribute("filtrarDataVencimentoBase"))) {
            hql.append(" and t.dataVencimentoBase between :dataIni and :dataFim");
            params.put("dataIni", request.getAttribute("dataVencimentoBaseInicial"));
            params.put("dataFim", request.getAttribute("dataVencimentoBaseFinal"));
        }
        if (sim(request.getAttribute("filtrarPessoa")) && request.getAttribute("idPessoa") != null) {
            hql.append(" and t.pessoa.identificador = :idPessoa");
            params.put("idPessoa", request.getAttribute("idPessoa"));
        }
        if (sim(request.getAttribute("filtrarMeioPag")) && request.getAttribute("idMeioPag") != null) {
            hql.append(" and t.meioPagamento.identificador = :idMeioPag");
            params.put("idMeioPag", request.getAttribute("idMeioPag"));
        }
        // An explicit company filter wins. Without one, the logged company limits the list unless
        // filtrarEmpresaLog is 1, in which case every company is listed.
        if (sim(request.getAttribute("filtrarEmpresa")) && request.getAttribute("idEmpresa") != null) {
            hql.append(" and t.empresa.identificador = :idEmpresa");
            params.put("idEmpresa", request.getAttribute("idEmpresa"));
        } else if (!sim(request.getAttribute("filtrarEmpresaLog"))) {
            hql.append(" and t.empresa.identificador = :idEmpresaLogada");
            params.put("idEmpresaLogada", request.getAttribute("idEmpresaLogada"));
        }
        // The client filter tests the same person identifier as the person filter. With both set
        // to different ids, no title can match.
        if (sim(request.getAttribute("filtrarCliente")) && request.getAttribute("idCliente") != null) {
            hql.append(" and t.pessoa.identificador = :idCliente");
            params.put("idCliente", request.getAttribute("idCliente"));
        }
        hql.append(" order by t.dataVencimento, t.identificador");
        Query<Titulo> q = CoreBdUtil.getInstance().getSession().createQuery(hql.toString(), Titulo.class);
        for (Map.Entry<String, Object> e : params.entrySet()) {
            q.setParameter(e.getKey(), e.getValue());
        }
        return q.list();
    }

    /**
     * For each map of "titulos" (key "TITULO", an advance title) adds under "BAIXAS" the
     * settlements in which that advance was used to pay other titles.
     */
    public List<HashMap> findBaixasAntecipacoesTitulo(CoreRequestContext request) {
        List<HashMap> titulos = (List<HashMap>) request.getAttribute("titulos");
        List<HashMap> ret = new ArrayList<>();
        // One query runs per title. The maps passed in are filled in place and returned in their
        // original order.
        for (HashMap map : titulos) {
            Titulo t = (Titulo) map.get("TITULO");
            List<BaixaTitulo> baixas = CoreBdUtil.getInstance().getSession()
                    .createQuery("select a.baixaTitulo from BaixaTituloAntecipado a where a.titulo = :titulo"
                            + " and a.baixaTitulo is not null", BaixaTitulo.class)
                    .setParameter("titulo", t)
                    .list();
            map.put("BAIXAS", baixas);
            ret.add(map);
        }
        return ret;
    }

    /**
     * Null counts as off. Any Number whose short value is 1 counts as on, so Integer 1 and Short 1
     * are both true. A non-Number flag throws ClassCastException.
     */
    private static boolean sim(Object flag) {
        return flag != null && ((Number) flag).shortValue() == 1;
    }
}
