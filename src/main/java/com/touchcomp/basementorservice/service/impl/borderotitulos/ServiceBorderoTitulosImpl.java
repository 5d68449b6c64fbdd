/*
 * Finds a borderô that lists a given title, through the current Hibernate session.
 */
package com.touchcomp.basementorservice.service.impl.borderotitulos;

import com.touchcomp.basementor.model.vo.Titulo;

import mentorcore.database.mentor.CoreBdUtil;

/**
 * Queries over collection borderôs.
 */
public class ServiceBorderoTitulosImpl {

    /**
     * Returns the id of a borderô that lists the title, or null when there is none.
     */
    public Long pesquisarBorderoTitulosPorTitulo(Titulo titulo) {
        // A title without an id returns null without running a query.
        if (titulo == null || titulo.getIdentificador() == null) {
            return null;
        }
        // The join over b.titulos matches borderôs containing the title. setMaxResults(1) keeps
        // uniqueResult from failing when several of them list it.
        return (Long) CoreBdUtil.getInstance().getSession()
                .createQuery("select b.identificador from BorderoTitulos b join b.titulos t where t = :titulo")
                .setParameter("titulo", titulo).setMaxResults(1).uniqueResult();
    }
}
