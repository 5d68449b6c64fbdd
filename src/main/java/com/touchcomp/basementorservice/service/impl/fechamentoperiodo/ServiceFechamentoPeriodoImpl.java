/*
 * For period closing, finds the terminations whose payment falls in a date range and that are not
 * flagged as integrated into the payroll.
 */
package com.touchcomp.basementorservice.service.impl.fechamentoperiodo;

import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementor.model.vo.Recisao;

import java.util.Date;
import java.util.List;

import mentorcore.database.mentor.CoreBdUtil;

/**
 * Checks made when a payroll period is closed.
 */
public class ServiceFechamentoPeriodoImpl {

    /**
     * Terminations of the company paid in the period that were not yet taken into a payroll.
     */
    public List<Recisao> finfRecisoesNaoIntegradas(Date dataInicial, Date dataFinal, Object empresa) {
        // The period bounds are inclusive and compared as given, so a dataFinal at midnight leaves
        // out payments made later that day. A null integradaFolha counts as not integrated, and
        // empresa is cast to Empresa.
        return CoreBdUtil.getInstance().getSession()
                .createQuery("from Recisao r where r.empresa = :empresa and r.dataPagamento between :inicio and :fim"
                        + " and (r.integradaFolha is null or r.integradaFolha = :nao) order by r.identificador", Recisao.class)
                .setParameter("empresa", (Empresa) empresa)
                .setParameter("inicio", dataInicial)
                .setParameter("fim", dataFinal)
                .setParameter("nao", (short) 0)
                .getResultList();
    }
}
