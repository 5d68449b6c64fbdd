/*
 * Supports made-to-order production planning. First, grades of orders issued in a period that no
 * plan item uses yet are found. Then such grades are grouped into one planning item per GradeCor,
 * each linking back to the grades behind it. The grouping method expects grades like those the
 * search returns.
 */
package mentor.service.impl.ordemservicoprodsobenc;

import com.touchcomp.basementor.model.vo.GradeCor;
import com.touchcomp.basementor.model.vo.GradeItemPedido;
import com.touchcomp.basementor.model.vo.ItemPlanProdEncProdGrPedido;
import com.touchcomp.basementor.model.vo.ItemPlanejamentoProdSobEnc;
import com.touchcomp.basementor.model.vo.SituacaoPedidos;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mentor.service.Service;

import mentorcore.database.mentor.CoreBdUtil;
import mentorcore.service.CoreRequestContext;

/**
 * Order grades taken into made-to-order production plans.
 */
public class ServiceOrdemServicoProdSobEnc extends Service {

    /**
     * Grades of the orders issued in the period (in the situation given, when given) that are not
     * in a plan yet.
     */
    public List findGradesPedidosPeriodo(CoreRequestContext request) {
        Date inicio = (Date) request.getAttribute("dataInicial");
        Date fim = (Date) request.getAttribute("dataFinal");
        SituacaoPedidos sit = (SituacaoPedidos) request.getAttribute("sitPedidos");
        // The not-exists clause drops any grade already linked to an ItemPlanProdEncProdGrPedido,
        // so a grade is planned only once.
        StringBuilder hql = new StringBuilder("select g from GradeItemPedido g where g.itemPedido.pedido.dataEmissao between :inicio and :fim"
                + " and not exists (select p from ItemPlanProdEncProdGrPedido p where p.gradeItemPedido = g)");
        if (sit != null) {
            hql.append(" and g.itemPedido.pedido.situacaoPedido = :sit");
        }
        hql.append(" order by g.itemPedido.pedido.identificador");
        // A missing start date falls back to the epoch and a missing end date to the current time,
        // so an open period covers all orders up to now.
        org.hibernate.query.Query q = CoreBdUtil.getInstance().getSession().createQuery(hql.toString())
                .setParameter("inicio", inicio != null ? inicio : new Date(0))
                .setParameter("fim", fim != null ? fim : new Date());
        if (sit != null) {
            q.setParameter("sit", sit);
        }
        return q.list();
    }

    /**
     * One plan item per grade/colour produced, holding the order grades that ask for it; the
     * quantity to produce starts equal to the orders' quantity.
     */
    public List processarGradesPedidos(CoreRequestContext request) {
        List<GradeItemPedido> grades = (List<GradeItemPedido>) request.getAttribute("gradesPedido");
        // The LinkedHashMap keeps plan items in the order their GradeCor is first seen, and
        // grouping relies on GradeCor equality.
        Map<GradeCor, ItemPlanejamentoProdSobEnc> itens = new LinkedHashMap<>();
        if (grades != null) {
            for (GradeItemPedido g : grades) {
                // Grades without a GradeCor or a quantity are skipped and add nothing.
                if (g.getGradeCor() == null || g.getQuantidade() == null) {
                    continue;
                }
                ItemPlanejamentoProdSobEnc it = itens.computeIfAbsent(g.getGradeCor(), gc -> {
                    ItemPlanejamentoProdSobEnc n = new ItemPlanejamentoProdSobEnc();
                    n.setGradeCor(gc);
                    n.setInfManual((short) 0);
                    n.setQuantidadeBasePedidos(0.0);
                    n.setQuantidadeProducao(0.0);
                    return n;
                });
                ItemPlanProdEncProdGrPedido p = new ItemPlanProdEncProdGrPedido();
                p.setGradeItemPedido(g);
                p.setQuantidade(g.getQuantidade());
                p.setItemPlanejamentoProdEncProd(it);
                it.getGradeItemPedido().add(p);
                // The base total accumulates and the production quantity is reset to it each time.
                // For example, grades of 3 and 5 for the same GradeCor give a base of 8, a
                // production quantity of 8 and two links.
                it.setQuantidadeBasePedidos(it.getQuantidadeBasePedidos() + g.getQuantidade());
                it.setQuantidadeProducao(it.getQuantidadeBasePedidos());
            }
        }
        return new ArrayList(itens.values());
    }
}
