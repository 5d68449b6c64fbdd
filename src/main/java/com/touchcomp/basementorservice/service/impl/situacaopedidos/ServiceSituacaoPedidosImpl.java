/*
 * Picks the order situations for a user group, falling back to every active situation when the
 * group yields none.
 */
package com.touchcomp.basementorservice.service.impl.situacaopedidos;

import com.touchcomp.basementorservice.service.impl.ServiceTx;

import java.util.List;

/**
 * Order situations a user group may use.
 */
public class ServiceSituacaoPedidosImpl {

    /**
     * Active situations linked to the user group; all active ones when no group is given or the
     * group has none linked.
     */
    public List findSituacaoPedidos(Object grupoUsuarios) {
        if (grupoUsuarios != null) {
            // distinct removes the repeats produced by the join with the group links. An empty
            // result falls through to the unfiltered list.
            List l = ServiceTx.list("select distinct s from SituacaoPedidos s inner join s.grupoUsuarios g "
                    + "where g.grupo = :grupo and s.ativo = :ativo order by s.descricao", "grupo", grupoUsuarios, "ativo", (short) 1);
            if (!l.isEmpty()) {
                return l;
            }
        }
        return ServiceTx.list("from SituacaoPedidos s where s.ativo = :ativo order by s.descricao", "ativo", (short) 1);
    }
}
