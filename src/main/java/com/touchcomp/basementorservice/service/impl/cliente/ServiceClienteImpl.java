/*
 * Finds an active customer by the document number stored in the person's complement, using the
 * current Hibernate session.
 */
package com.touchcomp.basementorservice.service.impl.cliente;

import com.touchcomp.basementor.model.vo.Cliente;

import mentorcore.database.mentor.CoreBdUtil;
import org.hibernate.Session;

/**
 * Customers, by their CPF/CNPJ.
 */
public class ServiceClienteImpl {

    public Cliente getClienteCpfCpnjAtivo(String cpfCnpj) {
        // Active means ativo = 1. Limiting the query to one row keeps uniqueResult from failing
        // when several customers match, and it yields null when none do.
        return (Cliente) session().createQuery("from Cliente c where c.pessoa.complemento.cnpj = :cnpj and c.ativo = :ativo")
                .setParameter("cnpj", cpfCnpj).setParameter("ativo", (short) 1).setMaxResults(1).uniqueResult();
    }

    /**
     * Each call fetches the session from CoreBdUtil rather than holding one.
     */
    private Session session() {
        return CoreBdUtil.getInstance().getSession();
    }
}
