/*
 * Looks up states through the shared Hibernate session: one state by abbreviation, or all states
 * of a country given either by its IBGE code or by its identifier. Both list forms are ordered by
 * abbreviation.
 */
package com.touchcomp.basementorservice.service.impl.unidadefederativa;

import com.touchcomp.basementor.model.vo.UnidadeFederativa;

import java.util.List;

import mentorcore.database.mentor.CoreBdUtil;
import org.hibernate.Session;

/**
 * States (UF), by abbreviation or by country.
 */
public class ServiceUnidadeFederativaImpl {

    public UnidadeFederativa getBySigla(Object sigla) {
        // Null returns null. Any other object is turned into text, trimmed, upper-cased and
        // compared with the upper-cased stored abbreviation, so " sp " finds "SP".
        if (sigla == null) {
            return null;
        }
        return (UnidadeFederativa) session().createQuery("from UnidadeFederativa u where upper(u.sigla) = :sigla")
                .setParameter("sigla", sigla.toString().trim().toUpperCase()).setMaxResults(1).uniqueResult();
    }

    public List getUFsOrdenadasByCodIbgePais(String codIbgePais) {
        // The country code is compared exactly as given, with no trimming.
        return session().createQuery("from UnidadeFederativa u where u.pais.codIbge = :pais order by u.sigla")
                .setParameter("pais", codIbgePais).list();
    }

    /** The states of the country with that id, by abbreviation. */
    public List getUFsOrdenadasByPais(Long idPais) {
        return session().createQuery("from UnidadeFederativa u where u.pais.identificador = :pais order by u.sigla")
                .setParameter("pais", idPais).list();
    }

    private Session session() {
        return CoreBdUtil.getInstance().getSession();
    }
}
