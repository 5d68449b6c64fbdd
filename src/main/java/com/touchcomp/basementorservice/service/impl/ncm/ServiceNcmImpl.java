/*
 * Both queries apply the same validity rule against a reference date and fall back to the current
 * moment when null is passed; they read through the shared core session.
 */
package com.touchcomp.basementorservice.service.impl.ncm;

import com.touchcomp.basementor.model.vo.Ncm;

import java.util.Collection;
import java.util.Date;
import java.util.List;

import mentorcore.database.mentor.CoreBdUtil;

import org.hibernate.Session;

/**
 * NCM codes (Mercosur common nomenclature) in force at a date: those with no final date or a final
 * date not before it.
 */
public class ServiceNcmImpl {

    public Ncm getNcmPorCodigo(String codigo, Object data) {
        // When several records with the code are in force, the one with the highest identifier
        // wins through the descending order and the one-row limit.
        List<Ncm> list = session().createQuery("from Ncm n where n.codigo = :codigo"
                + " and (n.dataFinal is null or n.dataFinal >= :data) order by n.identificador desc")
                .setParameter("codigo", codigo.trim())
                .setParameter("data", data != null ? data : new Date())
                .setMaxResults(1)
                .list();
        // Null means no NCM with that code is valid at the date.
        return list.isEmpty() ? null : list.get(0);
    }

    public Collection getNcms(Object data) {
        return session().createQuery("from Ncm n where n.dataFinal is null or n.dataFinal >= :data order by n.codigo")
                .setParameter("data", data != null ? data : new Date())
                .list();
    }

    private Session session() {
        return CoreBdUtil.getInstance().getSession();
    }
}
