/*
 * Finds the vacations paid in a date range that are not yet flagged as integrated into the
 * payroll, for one company given by its id.
 */
package com.touchcomp.basementorservice.service.impl.feriascolaborador;

import com.touchcomp.basementor.model.vo.FeriasColaborador;

import java.util.Date;
import java.util.List;

import mentorcore.database.mentor.CoreBdUtil;

/**
 * Queries of the employees' vacations.
 */
public class ServiceFeriasColaboradorImpl {

    /**
     * Vacations of the company's employees paid in the period that were not yet taken into a
     * payroll.
     */
    public List<FeriasColaborador> findFeriasNaoIntegradas(Date dataInicial, Date dataFinal, Long idEmpresa) {
        // The company is reached through the acquisition period's employee, so vacations whose
        // path lacks an employee or company are not returned. The bounds are inclusive, and a null
        // integradaFolha counts as not integrated.
        return CoreBdUtil.getInstance().getSession()
                .createQuery("from FeriasColaborador f where f.periodoAqFeriasColab.colaborador.empresa.identificador = :empresa"
                        + " and f.dataPagamento between :inicio and :fim"
                        + " and (f.integradaFolha is null or f.integradaFolha = :nao) order by f.identificador", FeriasColaborador.class)
                .setParameter("empresa", idEmpresa)
                .setParameter("inicio", dataInicial)
                .setParameter("fim", dataFinal)
                .setParameter("nao", (short) 0)
                .getResultList();
    }
}
