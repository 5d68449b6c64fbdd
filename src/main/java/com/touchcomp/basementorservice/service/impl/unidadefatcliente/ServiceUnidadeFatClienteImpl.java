/*
 * Finds an active customer billing unit by the CNPJ and state registration stored in its person's
 * complement.
 */
package com.touchcomp.basementorservice.service.impl.unidadefatcliente;

import com.touchcomp.basementor.model.vo.UnidadeFatCliente;

import mentorcore.database.mentor.CoreBdUtil;
import org.hibernate.Session;

/**
 * Customer billing units, by CNPJ and state registration.
 */
public class ServiceUnidadeFatClienteImpl {

    public UnidadeFatCliente getCNPJInscEstAtivo(String cnpj, String inscEst) {
        // Both values must match exactly as given. setMaxResults(1) lets uniqueResult return one
        // unit when several share that data, and null when none does.
        return (UnidadeFatCliente) session().createQuery("from UnidadeFatCliente u where u.pessoa.complemento.cnpj = :cnpj"
                + " and u.pessoa.complemento.inscEst = :ie and u.ativo = :ativo")
                .setParameter("cnpj", cnpj).setParameter("ie", inscEst).setParameter("ativo", (short) 1).setMaxResults(1).uniqueResult();
    }

    private Session session() {
        return CoreBdUtil.getInstance().getSession();
    }
}
