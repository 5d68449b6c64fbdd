/*
 * Computes the open balance of each advance title of a person in one HQL query. Two correlated
 * subqueries sum the title's BaixaTitulo and BaixaTituloAntecipado values. The subtraction,
 * filtering and rounding are then done in Java on each row. The company clause and its bound
 * parameter both depend on visualizarOutrasEmpresas, so the appended text and the setParameter
 * call must stay in step.
 */
package com.touchcomp.basementorservice.service.impl.saldotitulo;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import mentorcore.database.mentor.CoreBdUtil;
import mentorcore.exceptions.ExceptionService;

import org.hibernate.query.Query;

public class ServiceSaldoTituloImpl {

    /**
     * Advance titles (antecipado = 1) of a person with an open balance: the amount settled on the
     * title less what was already used or canceled through BaixaTituloAntecipado rows. Each row is
     * an Object[] {Integer title id, BigDecimal balance}. With visualizarOutrasEmpresas = 1 the
     * titles of every company of the group are taken, otherwise only those of the given company;
     * branches are companies of the group, so visualizarFilial adds nothing beyond that choice.
     */
    public List getTitulosAntecipados(Short pagRec, Short visualizarOutrasEmpresas, Short visualizarFilial,
            Long idPessoa, Long idEmpresa, Long idGrupoEmpresa) throws ExceptionService {
        try {
            // A null flag means only the given company.
            boolean grupo = visualizarOutrasEmpresas != null && visualizarOutrasEmpresas == 1;
            StringBuilder hql = new StringBuilder()
                    .append("select t.identificador,")
                    .append(" (select coalesce(sum(b.valor), 0) from BaixaTitulo b where b.titulo = t),")
                    .append(" (select coalesce(sum(a.valor), 0) from BaixaTituloAntecipado a where a.titulo = t)")
                    .append(" from Titulo t")
                    .append(" where t.antecipado = 1 and t.pagRec = :pagRec and t.pessoa.identificador = :idPessoa");
            if (grupo) {
                hql.append(" and t.empresa.empresaDados.grupoEmpresa.identificador = :idGrupo");
            } else {
                hql.append(" and t.empresa.identificador = :idEmpresa");
            }
            hql.append(" order by t.identificador");
            Query q = CoreBdUtil.getInstance().getSession().createQuery(hql.toString());
            q.setParameter("pagRec", pagRec);
            q.setParameter("idPessoa", idPessoa);
            if (grupo) {
                q.setParameter("idGrupo", idGrupoEmpresa);
            } else {
                q.setParameter("idEmpresa", idEmpresa);
            }
            List ret = new ArrayList();
            for (Object o : q.list()) {
                Object[] row = (Object[]) o;
                double saldo = toDouble(row[1]) - toDouble(row[2]);
                // Balances of half a cent or less are dropped as rounding remainders. For example,
                // 100.00 settled with 99.999 used leaves 0.001 and no row, while 100.00 with 30.00
                // used gives a 70.00 row.
                if (saldo > 0.005) {
                    // The id becomes an Integer and the balance a two-place BigDecimal rounded
                    // half-even, so 12.345 becomes 12.34.
                    ret.add(new Object[]{((Number) row[0]).intValue(),
                        BigDecimal.valueOf(saldo).setScale(2, RoundingMode.HALF_EVEN)});
                }
            }
            return ret;
        } catch (RuntimeException e) {
            // Only the message of a runtime failure is carried into ExceptionService.
            throw new ExceptionService(e.getMessage());
        }
    }

    private static double toDouble(Object value) {
        // Anything that is not a Number counts as 0.
        return value instanceof Number ? ((Number) value).doubleValue() : 0.0;
    }
}
