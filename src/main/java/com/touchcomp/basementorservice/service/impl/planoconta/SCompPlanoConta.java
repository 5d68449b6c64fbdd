package com.touchcomp.basementorservice.service.impl.planoconta;

import com.touchcomp.basementor.model.vo.Cliente;
import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementor.model.vo.Fornecedor;
import com.touchcomp.basementor.model.vo.PlanoConta;

import mentorcore.database.mentor.CoreBdUtil;
import org.hibernate.Session;

/**
 * Chart-of-accounts entries of customers and suppliers (own and advance accounts).
 */
public class SCompPlanoConta {

    public PlanoConta getPlanoConta(Cliente cliente, Empresa empresa) {
        return find("from PlanoConta p where p.cliente = :x and p.antecipacao = 0", cliente);
    }

    public PlanoConta getPlanoConta(Fornecedor fornecedor, Empresa empresa) {
        return find("from PlanoConta p where p.fornecedor = :x and p.antecipacao = 0", fornecedor);
    }

    public PlanoConta getPlanoContaAntecip(Cliente cliente, Object empresa) {
        return find("from PlanoConta p where p.cliente = :x and p.antecipacao = 1", cliente);
    }

    public PlanoConta getPlanoContaAntecip(Fornecedor fornecedor, Object empresa) {
        return find("from PlanoConta p where p.fornecedor = :x and p.antecipacao = 1", fornecedor);
    }

    private PlanoConta find(String hql, Object pessoa) {
        return (PlanoConta) session().createQuery(hql).setParameter("x", pessoa).setMaxResults(1).uniqueResult();
    }

    private Session session() {
        return CoreBdUtil.getInstance().getSession();
    }
}
