package com.touchcomp.basementorservice.service.impl.baixatitulo;

import com.touchcomp.basementor.model.vo.Titulo;

import mentorcore.database.mentor.CoreBdUtil;

/**
 * Queries over the write-off groups of titles.
 */
public class ServiceGrupoBaixaTituloImpl {

    /**
     * Returns the id of a write-off group that holds a write-off of the title, or null when the
     * title was never written off.
     */
    public Long pesquisarBaixaTitulosPorTitulo(Titulo titulo) {
        if (titulo == null || titulo.getIdentificador() == null) {
            return null;
        }
        return (Long) CoreBdUtil.getInstance().getSession()
                .createQuery("select b.grupoDeBaixaFormas.grupoDeBaixa.identificador from BaixaTitulo b where b.titulo = :titulo")
                .setParameter("titulo", titulo).setMaxResults(1).uniqueResult();
    }
}
