/*
 * Reads the earlier CSLL/IRPJ assessments of the same year through the shared session; nothing is
 * written.
 */
package com.touchcomp.basementorservice.service.impl.apuracaocsllirpj;

import com.touchcomp.basementor.model.vo.ApuracaoCSLLIRPJ;
import com.touchcomp.basementor.model.vo.Empresa;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import mentorcore.database.mentor.CoreBdUtil;

public class ServiceApuracaoCSLLIRPJImpl {

    /**
     * Assessments of the same company, periodicity and regime that start in the same year as the
     * given date and before it, oldest first. Used to add up the revenue already assessed in the
     * year.
     */
    public List<ApuracaoCSLLIRPJ> pesquisarApuracoesAnterioresMesmoAnoPeloDataInicial(Date dataInicial, Empresa empresa,
            Short tipoApuracao, Short tipoRegime) {
        Calendar c = Calendar.getInstance();
        c.setTime(dataInicial);
        // Moves the date to the first day of its year at midnight, in the default time zone: a
        // date in May becomes 1 January, 00:00:00.000, of the same year.
        c.set(Calendar.DAY_OF_YEAR, 1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return CoreBdUtil.getInstance().getSession()
                .createQuery("from ApuracaoCSLLIRPJ a where a.empresa = :empresa and a.tipoApuracao = :tipoApuracao"
                        + " and a.tipoRegime = :tipoRegime and a.dataInicial >= :inicioAno and a.dataInicial < :dataInicial"
                        + " order by a.dataInicial", ApuracaoCSLLIRPJ.class)
                .setParameter("empresa", empresa)
                .setParameter("tipoApuracao", tipoApuracao)
                .setParameter("tipoRegime", tipoRegime)
                .setParameter("inicioAno", c.getTime())
                .setParameter("dataInicial", dataInicial)
                .list();
    }
}
