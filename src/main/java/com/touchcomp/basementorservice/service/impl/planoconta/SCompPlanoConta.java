/*
 * Looks up chart-of-accounts entries tied to a customer or supplier, split by the advance flag.
 * Every lookup goes through one helper that binds the person and returns the first row or null.
 */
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
        // The customer and supplier overloads differ only in the column compared; each returns one
        // account at most, or null.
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

    /**
     * The advance account of the customer or supplier in the asset group of the chart (code
     * starting with 1); without one there, its advance account in any group.
     */
    public PlanoConta getPlanoContaAntecAtivo(Object pessoa) {
        // Any object that is not a Fornecedor is queried as a customer.
        String campo = pessoa instanceof Fornecedor ? "fornecedor" : "cliente";
        // Asset accounts are tried first through the code prefix 1, lowest code winning; for codes
        // 1.1.3 and 2.1.5 this gives 1.1.3.
        PlanoConta p = find("from PlanoConta p where p." + campo + " = :x and p.antecipacao = 1 and p.codigo like '1%' order by p.codigo", pessoa);
        // The second query runs only when no asset-group account exists, and again the lowest code
        // wins.
        return p != null ? p : find("from PlanoConta p where p." + campo + " = :x and p.antecipacao = 1 order by p.codigo", pessoa);
    }

    private PlanoConta find(String hql, Object pessoa) {
        // Limiting to one row before uniqueResult keeps several matches from raising an error; the
        // first row in the query's order is returned.
        return (PlanoConta) session().createQuery(hql).setParameter("x", pessoa).setMaxResults(1).uniqueResult();
    }

    private Session session() {
        return CoreBdUtil.getInstance().getSession();
    }
}
