/*
 * Picks a company from loosely typed arguments and returns its lowest-identifier stock centre
 * through an HQL query on the shared session.
 */
package com.touchcomp.basementorservice.helpers.impl.centroestoque;

import com.touchcomp.basementor.model.vo.CentroEstoque;
import com.touchcomp.basementor.model.vo.Empresa;

import mentorcore.database.mentor.CoreBdUtil;

/**
 * Default stock centre of a movement. The callers pass the stock options, the company, the
 * product or item, the user, the nature of operation and the partner in varying orders and
 * numbers; the centre is the company's first stock centre (the logged company when none is
 * among the arguments).
 */
public class HelperCentroEstoque {

    public CentroEstoque getCentroEstoque(Object a, Object b, Object c, Object d, Object... outros) {
        Empresa empresa = null;
        // When several arguments are companies, the last one found wins; the varargs are scanned
        // after the first four.
        for (Object o : new Object[]{a, b, c, d}) {
            if (o instanceof Empresa) {
                empresa = (Empresa) o;
            }
        }
        for (Object o : outros) {
            if (o instanceof Empresa) {
                empresa = (Empresa) o;
            }
        }
        if (empresa == null) {
            // Falls back to the logged-in company when no argument is an Empresa.
            empresa = mentor.service.StaticObjects.getLogedEmpresa();
        }
        // Ordered by identifier and limited to one row, so this returns the centre with the lowest
        // identifier, or null when the company has none.
        return (CentroEstoque) CoreBdUtil.getInstance().getSession()
                .createQuery("from CentroEstoque c where c.empresa = :empresa order by c.identificador")
                .setParameter("empresa", empresa).setMaxResults(1).uniqueResult();
    }
}
